/*
 * Checks the new email from the change-email dialog and, if it passes, sends the updated user to
 * Backendless, with EmailUpdateCallback finishing the flow. The checks run in order (empty,
 * pattern, unchanged), and each failure shows a toast and returns before any network call.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.Data.RegisterAppUser;

class ChangeEmailSaveListener
implements DialogInterface.OnClickListener {
    final EditText emailField;
    final ChangeEmailClickListener parent;

    ChangeEmailSaveListener(ChangeEmailClickListener changeEmailClickListener, EditText emailField) {
        this.parent = changeEmailClickListener;
        this.emailField = emailField;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        String newEmail = this.emailField.getText().toString();
        if (newEmail.isEmpty()) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "Email address required", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!newEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "Email address is not valid", Toast.LENGTH_SHORT).show();
            return;
        }
        if (newEmail.equals(this.parent.user.getEmail().toString())) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "Same Email address", Toast.LENGTH_SHORT).show();
            return;
        }
        // The guard avoids showing an already visible progress dialog again; EmailUpdateCallback
        // hides it when the reply arrives.
        if (!this.parent.activity.progressDialog.isShowing()) {
            this.parent.activity.progressDialog.show();
        }
        new RegisterAppUser().setEmail(newEmail);
        // The local user object is changed before the server confirms, and that changed object is
        // what update sends.
        this.parent.user.setEmail(newEmail);
        Backendless.UserService.update(this.parent.user, new EmailUpdateCallback(this, dialogInterface));
    }
}
