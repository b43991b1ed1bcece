package com.quadera.hot.videos.mate.Activity;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.R;

/**
 * Opens a non-cancelable dialog prefilled with the user's current email. SAVE validates and stores
 * the new address, and CANCEL only dismisses.
 */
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
        dialog.setCancelable(false);
        // -2 is WRAP_CONTENT for both width and height.
        dialog.getWindow().setLayout(-2, -2);
        View view3 = LayoutInflater.from(this.activity).inflate(R.layout.dialog_change, null);
        dialog.setView(view3);
        EditText editText = (EditText)view3.findViewById(R.id.et_changeemail);
        editText.setText(this.user.getEmail().toString());
        // -2 is BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE.
        dialog.setButton(-2, "CANCEL", new ChangeEmailCancelListener(this));
        dialog.setButton(-1, "SAVE", new ChangeEmailSaveListener(this, editText));
        dialog.show();
    }
}
