/*
 * Builds and shows a non-cancelable change-password dialog with a password field and a
 * confirmation field, both set in an italic font loaded from assets. CANCEL goes to
 * ChangePasswordCancelListener. SAVE hands both fields to ChangePasswordSaveListener, which
 * compares them and starts the server update.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.quadera.hot.videos.mate.R;

class ChangePasswordClickListener
implements View.OnClickListener {
    final SettingsActivity activity;

    ChangePasswordClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        dialog.setTitle("Change Password");
        // Back presses and outside taps are ignored, so the dialog closes only through CANCEL or
        // SAVE.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_pass, null);
        dialog.setView(dialogView);
        EditText passwordField = (EditText)dialogView.findViewById(R.id.et_pass);
        EditText confirmField = (EditText)dialogView.findViewById(R.id.et_cfpass);
        // Each field gets its own Typeface, loaded from the same asset path on every click.
        passwordField.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/Lora/Lora-Italic.ttf"));
        confirmField.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/Lora/Lora-Italic.ttf"));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new ChangePasswordCancelListener(this));
        // The save listener keeps references to both fields and reads their text only when SAVE is
        // pressed.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "SAVE", new ChangePasswordSaveListener(this, passwordField, confirmField));
        dialog.show();
    }
}
