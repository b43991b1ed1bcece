package com.quadera.hot.videos.mate.Activity;

import android.view.View;

/**
 * Click handler that finishes UserActivity, returning to the previous screen.
 */
class UserdetailFinishListener implements View.OnClickListener {

    final UserActivity activity;

    UserdetailFinishListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
