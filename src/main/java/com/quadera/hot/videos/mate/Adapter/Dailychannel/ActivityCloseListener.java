/*
 * Closes the hosting Daily_ChannelActivity by calling finish on it each time the view this
 * listener is attached to is clicked.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel;

import android.view.View;

class ActivityCloseListener implements View.OnClickListener {
    final Daily_ChannelActivity activity;
    ActivityCloseListener(Daily_ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
