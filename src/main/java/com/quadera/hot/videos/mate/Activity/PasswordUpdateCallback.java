/*
 * Last step of the password change. It handles the server's reply to the update sent by
 * PasswordUserLookupCallback, dismissing the dialog in both cases and showing a toast with either
 * "Changed" or the fault message.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class PasswordUpdateCallback
implements AsyncCallback {
    final PasswordUserLookupCallback parent;

    PasswordUpdateCallback(PasswordUserLookupCallback passwordUserLookupCallback) {
        this.parent = passwordUserLookupCallback;
    }

    @Override
    public void handleResponse(Object object) {
        this.onPasswordSaved((BackendlessUser)object);
    }

    public void handleFault(BackendlessFault backendlessFault) {
        this.parent.dialog.dismiss();
        // The activity is reached through three parents in turn: the lookup callback, the save
        // listener, then the click listener.
        Toast.makeText(this.parent.parent.parent.activity.getApplicationContext(), backendlessFault.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void onPasswordSaved(BackendlessUser backendlessUser) {
        // The user returned by the server replaces AppState.currentUser.
        AppState.currentUser = backendlessUser;
        this.parent.dialog.dismiss();
        Toast.makeText(this.parent.parent.parent.activity.getApplicationContext(), "Changed", Toast.LENGTH_SHORT).show();
    }
}
