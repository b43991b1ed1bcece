/*
 * Records "google" as MainActivity's login type, which ProfileImageUploadCallback checks, and
 * hands the sign-in to the activity's LoginFragment.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class GoogleLoginClickListener implements View.OnClickListener {
    final MainActivity activity;

    GoogleLoginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loginType = "google";
        activity.loginFragment.signInWithGoogle();
    }
}
