/*
 * Starts an email chooser addressed to the feedback address from resources, with the app name as
 * subject, and shows a toast if no app can handle it.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quadera.hot.videos.mate.R;

class FeedbackClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    FeedbackClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.activity.getString(R.string.feedback)});
        intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(R.string.app_name));
        // This second setType replaces text/plain, so the chooser offers apps that accept
        // message/rfc822.
        intent.setType("message/rfc822");
        try {
            this.activity.startActivity(Intent.createChooser(intent, "Send feedback using..."));
            return;
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity.getApplicationContext(), "No email clients installed.", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
