/*
 * On click, sets the activity's login type to "google" and hands sign-in to the login fragment's
 * signInWithGoogle method.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class GoogleLoginClickListener2 implements View.OnClickListener {
    final LoginActivity_new activity;

    GoogleLoginClickListener2(LoginActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loginType = "google";
        activity.loginFragment.signInWithGoogle();
    }
}
