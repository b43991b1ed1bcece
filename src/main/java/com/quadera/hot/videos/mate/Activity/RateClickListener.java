/*
 * Settings click handler that builds the listing address from the activity's own package name, so
 * it always points at the running app. A market: URI is tried first, and an
 * ActivityNotFoundException switches to the web address with the same id.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store app to rate it, or in the browser when no store app is
 * installed.
 */
class RateClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    RateClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
        }
        catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        }
    }
}
