package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.Data.RegisterAppUser;

/**
 * SAVE handler that rejects empty, malformed or unchanged addresses with a toast. Otherwise it
 * shows progress and sends the update to Backendless.
 */
class ChangeEmailSaveListener
implements DialogInterface.OnClickListener {
    final EditText emailField;
    final ChangeEmailClickListener parent;

    ChangeEmailSaveListener(ChangeEmailClickListener changeEmailClickListener, EditText editText) {
        this.parent = changeEmailClickListener;
        this.emailField = editText;
    }

    public void onClick(DialogInterface dialogInterface, int n) {
        String string = this.emailField.getText().toString();
        if (string.isEmpty()) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "Email address required", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!string.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "Email address is not valid", Toast.LENGTH_SHORT).show();
            return;
        }
        if (string.equals(this.parent.user.getEmail().toString())) {
            Toast.makeText(this.parent.activity.getApplicationContext(), "Same Email address", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!this.parent.activity.progressDialog.isShowing()) {
            this.parent.activity.progressDialog.show();
        }
        new RegisterAppUser().setEmail(string);
        // The address is set on the user object before the request, because update sends this
        // object.
        this.parent.user.setEmail(string);
        Backendless.UserService.update(this.parent.user, new EmailUpdateCallback(this, dialogInterface));
    }
}
