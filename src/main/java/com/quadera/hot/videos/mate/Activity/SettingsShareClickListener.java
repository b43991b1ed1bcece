/*
 * Settings click handler that sends an ACTION_SEND text/plain intent through a chooser, so the
 * user picks the target app each time. The message adds the app's listing address, built from the
 * running package name, after a fixed line of text.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.R;

/**
 * Shares this app's store link as plain text through a chooser, with the app name as subject.
 */
class SettingsShareClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsShareClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "With this Amazing app\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        this.activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
