/*
 * Opens the Privacy_Policy activity from the settings screen with an explicit intent; settings is
 * not finished, so back returns to it.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.view.View;

class PrivacyPolicyClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    PrivacyPolicyClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Privacy_Policy.class);
        this.activity.startActivity(intent);
    }
}
