/*
 * Middle step of the password change. After the current user is fetched by id, it sets the
 * password typed in the dialog and sends the user back with update, passing control to
 * PasswordUpdateCallback.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class PasswordUserLookupCallback
implements AsyncCallback {
    final DialogInterface dialog;
    final ChangePasswordSaveListener parent;

    PasswordUserLookupCallback(ChangePasswordSaveListener changePasswordSaveListener, DialogInterface dialogInterface) {
        this.parent = changePasswordSaveListener;
        this.dialog = dialogInterface;
    }

    @Override
    public void handleResponse(Object object) {
        this.updatePassword((BackendlessUser)object);
    }

    /**
     * A failed lookup is ignored: no update is sent and no message is shown.
     */
    public void handleFault(BackendlessFault backendlessFault) {
    }

    public void updatePassword(BackendlessUser backendlessUser) {
        // The field is read when the lookup returns, not when SAVE was pressed.
        backendlessUser.setPassword(this.parent.passwordField.getText().toString());
        Backendless.UserService.update(backendlessUser, new PasswordUpdateCallback(this));
    }
}
