/*
 * Click handler that finishes the SettingsActivity it holds; nothing else is saved or changed.
 */
package com.quadera.hot.videos.mate.Activity;

import android.view.View;

class SettingsBackListener
implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsBackListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
