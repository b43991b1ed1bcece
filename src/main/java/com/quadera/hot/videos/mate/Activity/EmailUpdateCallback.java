/*
 * Receives the result of the email update started by ChangeEmailSaveListener. On success it copies
 * the returned user into AppState and the stored login details. On either outcome it hides the
 * settings progress dialog and dismisses the change-email dialog, and on failure it also shows a
 * toast with the fault message.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class EmailUpdateCallback
implements AsyncCallback {
    final DialogInterface dialog;
    final ChangeEmailSaveListener parent;

    EmailUpdateCallback(ChangeEmailSaveListener changeEmailSaveListener, DialogInterface dialogInterface) {
        this.parent = changeEmailSaveListener;
        this.dialog = dialogInterface;
    }

    @Override
    public void handleResponse(Object response) {
        // The cast assumes the update responds with a BackendlessUser.
        this.onEmailSaved((BackendlessUser)response);
    }

    public void handleFault(BackendlessFault backendlessFault) {
        this.parent.parent.activity.progressDialog.hide();
        this.dialog.dismiss();
        Toast.makeText(this.parent.parent.activity.getApplicationContext(), backendlessFault.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void onEmailSaved(BackendlessUser backendlessUser) {
        AppState.userId = backendlessUser.getUserId();
        // Stores the object id together with the existing AppState.socialType, so the login type
        // kept on the device stays the same.
        this.parent.parent.activity.sharedPreference.storeUserLoginDetail(this.parent.parent.activity.getApplicationContext(), backendlessUser.getObjectId(), AppState.socialType);
        AppState.currentUser = backendlessUser;
        this.parent.parent.activity.progressDialog.hide();
        this.dialog.dismiss();
    }
}
