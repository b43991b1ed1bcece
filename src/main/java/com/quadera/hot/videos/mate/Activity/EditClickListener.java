/*
 * Opens EditActivity on top of the settings screen; the settings activity is not finished, so it
 * stays on the back stack.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.Intent;
import android.view.View;

class EditClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    EditClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, EditActivity.class);
        this.activity.startActivity(intent);
    }
}
