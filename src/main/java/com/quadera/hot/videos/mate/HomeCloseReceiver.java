/*
 * Finishes the HomeActivity it was built with whenever a broadcast it is registered for arrives,
 * without reading the intent.
 */
package com.quadera.hot.videos.mate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the home screen when a logout broadcasts HomeActivity.ACTION_CLOSE.
 */
class HomeCloseReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    HomeCloseReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
