/*
 * Click handler that forwards any click on its view to the detail activity's addToFavourites,
 * whichever view was clicked.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

    final VideoDetailActivity activity;

    ButtonClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addToFavourites();
    }
}
