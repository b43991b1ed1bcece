/*
 * Handles the Backendless reply to a profile save made from RegisterActivity. The returned user
 * becomes the shared current user, its display name and picture URL are cached in AppState, and
 * the dialog is hidden before the screen closes.
 */
package com.quadera.hot.videos.mate;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

/**
 * Result of the profile update. Success copies the saved user into AppState and closes the form;
 * a fault is toasted and the form stays open.
 */
class ProfileUpdateCallback implements AsyncCallback {
    final RegisterActivity activity;

    ProfileUpdateCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        onProfileUpdated((BackendlessUser) response);
    }

    public void onProfileUpdated(BackendlessUser user) {
        AppState.currentUser = user;
        // The name joins the two properties with one space, so "first" and "last" give "first
        // last". A missing property appears as the text "null".
        AppState.userName = user.getProperty("fb_first_name") + " " + user.getProperty("fb_last_name");
        // The cast assumes profile_image is stored as a string; a value of another type throws
        // here.
        AppState.profileImageUrl = (String) user.getProperty("profile_image");
        activity.progressDialog.hide();
        activity.finish();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        activity.progressDialog.hide();
        // The activity is not finished here, so the user can correct the form and send it again.
        activity.showToast(backendlessFault.getMessage());
    }
}
