/*
 * Receives the result of a user call made on the settings screen and calls the activity's
 * logoutUser whichever way the call ends.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class LogoutUserCallback
implements AsyncCallback {
    final SettingsActivity activity;

    LogoutUserCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void handleResponse(Object object) {
        this.onLogoutSuccess((BackendlessUser)object);
    }

    public void handleFault(BackendlessFault backendlessFault) {
        this.activity.logoutUser();
    }

    public void onLogoutSuccess(BackendlessUser backendlessUser) {
        // Only the success path replaces AppState.currentUser with an empty user; on a fault the
        // old user object stays in AppState.
        AppState.currentUser = new BackendlessUser();
        this.activity.logoutUser();
    }
}
