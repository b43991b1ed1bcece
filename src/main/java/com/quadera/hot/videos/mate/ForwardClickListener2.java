/*
 * Forwards a click to the activity's Facebook login button through performClick, so that button's
 * own listener runs the login.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class ForwardClickListener2 implements View.OnClickListener {
    final LoginActivity_new activity;

    ForwardClickListener2(LoginActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.facebookLoginButton.performClick();
    }
}
