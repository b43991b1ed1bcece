package com.quadera.hot.videos.mate.Activity;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.R;

/**
 * Copies the saved user's details into AppState, or reports a fault.
 */
class UserRegisterCallback implements AsyncCallback {
    final EditActivity activity;

    UserRegisterCallback(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void handleResponse(Object response) {
        onUserLoaded((BackendlessUser) response);
    }

    /**
     * The AppState fields are overwritten from the returned user. The full name comes from
     * registerUser, joined by one space, so "Ann" and "Lee" give "Ann Lee".
     */
    public void onUserLoaded(BackendlessUser backendlessUser) {
        String userId = backendlessUser.getUserId();
        AppState.userId = userId;
        String profileImage = (String) backendlessUser.getProperty("profile_image");
        AppState.userName = ((String) activity.registerUser.getProperty("fb_first_name")) + " " + ((String) activity.registerUser.getProperty("fb_last_name"));
        AppState.profileImageUrl = profileImage;
        AppState.currentUser = backendlessUser;
        this.activity.progressDialog.hide();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        // On failure the progress dialog is hidden and the server's fault message is shown.
        this.activity.progressDialog.hide();
        Snackbar.make(this.activity.findViewById(android.R.id.content), backendlessFault.getMessage(), Snackbar.LENGTH_LONG).setAction("OK", new UserErrorDismissListener(this)).setActionTextColor(this.activity.getResources().getColor(R.color.colorAccent)).show();
        Log.e("UUUUUUUUUUUUU5555555U", backendlessFault.toString());
    }
}
