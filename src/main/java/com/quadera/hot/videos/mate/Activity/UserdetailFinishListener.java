package com.quadera.hot.videos.mate.Activity;

import android.view.View;

/**
 * Click handler that finishes UserdetailActivity, returning to the previous screen.
 */
class UserdetailFinishListener implements View.OnClickListener {

    final UserdetailActivity activity;

    UserdetailFinishListener(UserdetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
