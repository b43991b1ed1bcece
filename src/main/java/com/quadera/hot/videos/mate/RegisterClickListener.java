/*
 * Hands the whole click to RegisterActivity.validateAndRegister, which runs the field checks and
 * the sign-up call; the view itself is never read.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

/**
 * Register button: checks the form and, when every field passes, registers the user.
 */
class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.validateAndRegister();
    }
}
