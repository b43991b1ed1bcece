/*
 * Click handler that closes UserVideoPostActivity by calling finish, returning to the screen below
 * it.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class FinishClickListener3 implements View.OnClickListener {

    final UserVideoPostActivity activity;

    FinishClickListener3(UserVideoPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
