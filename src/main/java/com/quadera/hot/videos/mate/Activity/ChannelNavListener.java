/*
 * Click handler that closes the channel screen by finishing the ChannelActivity it was built with.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class ChannelNavListener implements View.OnClickListener {

    final ChannelActivity activity;

    ChannelNavListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
