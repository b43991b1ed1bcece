/*
 * Click handler that ends the edit screen by calling finish() on its stored activity.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final EditActivity activity;

    FinishClickListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
