/*
 * Handles SAVE in the change-password dialog. It rejects an empty password and requires the
 * confirmation to match exactly. Only then does it look up the current user by
 * Constants.currentUserId, handing off to PasswordUserLookupCallback to set and save the password.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.Constants;

class ChangePasswordSaveListener
implements DialogInterface.OnClickListener {
    final EditText confirmField;
    final EditText passwordField;
    final ChangePasswordClickListener parent;

    ChangePasswordSaveListener(ChangePasswordClickListener changePasswordClickListener, EditText passwordField, EditText confirmField) {
        this.parent = changePasswordClickListener;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        if (this.passwordField.getText().toString().isEmpty()) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "Enter password", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact string equality, so "abc" and "abc " do not match. An empty
        // confirmation is not checked on its own, since it already fails this test against a
        // non-empty password.
        if (this.passwordField.getText().toString().equals(this.confirmField.getText().toString())) {
            Backendless.UserService.findById(Constants.currentUserId, new PasswordUserLookupCallback(this, dialogInterface));
            return;
        }
        Toast.makeText(this.parent.activity.getApplicationContext(), "Password not match", Toast.LENGTH_SHORT).show();
    }
}
