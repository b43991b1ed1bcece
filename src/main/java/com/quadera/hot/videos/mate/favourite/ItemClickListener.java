/*
 * Callback receiving the clicked view, its position and a boolean flag.
 */
package com.quadera.hot.videos.mate.favourite;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View view, int position,boolean flag);
}
