/*
 * Opens a non-cancelable change-email dialog, prefilled with the user's current email. Its CANCEL
 * button goes to ChangeEmailCancelListener, and its SAVE button goes to ChangeEmailSaveListener,
 * which checks the field and sends the update.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.R;

class ChangeEmailClickListener
implements View.OnClickListener {
    final SettingsActivity activity;
    final BackendlessUser user;

    ChangeEmailClickListener(SettingsActivity settingsActivity, BackendlessUser backendlessUser) {
        this.activity = settingsActivity;
        this.user = backendlessUser;
    }

    public void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        dialog.setTitle("Change Email");
        // Back presses and outside taps do not close it, so one of the two buttons has to be
        // chosen.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_change, null);
        dialog.setView(dialogView);
        EditText emailField = (EditText)dialogView.findViewById(R.id.et_changeemail);
        // getEmail must be non-null here. The save listener compares against this same value to
        // reject an unchanged address.
        emailField.setText(this.user.getEmail().toString());
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new ChangeEmailCancelListener(this));
        // The save listener is given this listener, which is how it reaches the activity and the
        // user.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "SAVE", new ChangeEmailSaveListener(this, emailField));
        dialog.show();
    }
}
