/*
 * Click handler that leaves the subscribed screen by finishing the SubscribedActivity it was built
 * with.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class SubscribedNavListener implements View.OnClickListener {

    final SubscribedActivity activity;

    SubscribedNavListener(SubscribedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
