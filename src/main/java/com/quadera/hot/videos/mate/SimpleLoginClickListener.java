/*
 * Checks the email and password fields before a credential login and reports a missing value in a
 * long Snackbar. When both fields are filled it sets loginType to "simple" and calls
 * MainActivity.loginWithCredentials.
 */
package com.quadera.hot.videos.mate;

import android.support.design.widget.Snackbar;
import android.view.View;

class SimpleLoginClickListener implements View.OnClickListener {
    final MainActivity activity;

    SimpleLoginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Neither value is trimmed, so spaces count as input.
        String email = activity.emailField.getText().toString();
        String password = activity.passwordField.getText().toString();
        // The checks run in order, so with both fields empty only the email prompt appears.
        if (email.isEmpty()) {
            Snackbar.make(activity.findViewById(android.R.id.content), "Enter email address", Snackbar.LENGTH_LONG).setAction("CLOSE", new EmailEmptyCloseListener(this)).setActionTextColor(activity.getResources().getColor(R.color.colorAccent)).show();
        } else if (password.isEmpty()) {
            Snackbar.make(activity.findViewById(android.R.id.content), "Enter password", Snackbar.LENGTH_LONG).setAction("CLOSE", new PasswordEmptyCloseListener(this)).setActionTextColor(activity.getResources().getColor(R.color.colorAccent)).show();
        } else {
            activity.loginType = "simple";
            activity.loginWithCredentials();
        }
    }
}
