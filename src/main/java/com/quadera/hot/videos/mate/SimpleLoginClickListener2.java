/*
 * On click, records the login type as "simple" and calls the activity's openMainActivity, with no
 * Backendless or Facebook call.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class SimpleLoginClickListener2 implements View.OnClickListener {
    final LoginActivity_new activity;

    SimpleLoginClickListener2(LoginActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginType = "simple";
        activity.openMainActivity();
    }
}
