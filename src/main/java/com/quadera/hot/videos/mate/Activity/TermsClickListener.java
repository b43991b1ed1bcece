/*
 * Settings click handler that starts the Privacy_Policy activity with an explicit intent, leaving
 * settings below it on the back stack.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the app's policy text, the Privacy_Policy screen, on top of settings.
 */
class TermsClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    TermsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Privacy_Policy.class);
        this.activity.startActivity(intent);
    }
}
