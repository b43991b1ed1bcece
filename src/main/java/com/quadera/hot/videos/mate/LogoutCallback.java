/*
 * Result handler for a Backendless logout tied to LoginFragment. It changes no state and writes
 * one log entry on success, or one with the fault's message and code on failure.
 */
package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class LogoutCallback implements AsyncCallback {
    final LoginFragment fragment;

    LogoutCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResponse(Object response) {
        // Logout carries no payload; casting to Void only succeeds for null, since Void has no
        // instances.
        onLogoutSuccess((Void) response);

    }

    public void onLogoutSuccess(Void response) {
        Log.e("gggggggggggggg", "Logout from backendless");
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("fffffffff", "Error when logout from backendless: " + backendlessFault.getMessage() + ". Code: " + backendlessFault.getCode());
    }
}
