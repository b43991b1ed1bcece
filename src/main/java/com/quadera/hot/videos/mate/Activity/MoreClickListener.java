/*
 * Settings click handler that opens the publisher's app listing. It tries a market: URI first. If
 * no activity can handle that URI, startActivity throws ActivityNotFoundException and the same
 * search opens as a web page.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's apps in the store app, or in the browser when no store app is installed.
 */
class MoreClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    MoreClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:YOUR_DEVELOPER_NAME")));
        }
        catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=YOUR_DEVELOPER_NAME")));
        }
    }
}
