/*
 * Click handler that closes the user screen by calling finish on its UserActivity.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class UserNavListener implements View.OnClickListener {

    final UserActivity activity;

    UserNavListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
