/*
 * Forwards a click on its view to the detail activity's addToFavourites and keeps no state of its
 * own beyond that activity reference.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class ActivityActionClickListener implements View.OnClickListener {
    final VideoDetailActivityActivity activity;

    ActivityActionClickListener(VideoDetailActivityActivity videoDetailActivityActivity) {
        this.activity = videoDetailActivityActivity;
    }

    @Override
    public void onClick(View v) {
        activity.addToFavourites();
    }
}
