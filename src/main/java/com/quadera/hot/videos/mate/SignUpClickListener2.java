/*
 * Starts RegisterActivity from LoginActivity_new, passing one string extra that marks the request
 * as a new account.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.view.View;

/**
 * Opens the sign-up form. Its "Action" extra "New" leaves the form blank for a new account.
 */
class SignUpClickListener2 implements View.OnClickListener {
    final LoginActivity_new activity;

    SignUpClickListener2(LoginActivity_new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // Uses the same key and value as SignUpClickListener, so both entry points open the form
        // the same way.
        intent.putExtra("Action", "New");
        activity.startActivity(intent);
    }
}
