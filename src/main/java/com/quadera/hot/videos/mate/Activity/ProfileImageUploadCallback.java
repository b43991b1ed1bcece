/*
 * Handles the result of uploading the new profile image. On success, the returned file URL is set
 * on activity.registerUser and passed to updateUserProfile, continuing the save that
 * RegisterClickListener started. On a fault, the progress dialog is hidden and the fault message
 * appears in a Snackbar.
 */
package com.quadera.hot.videos.mate.Activity;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.files.BackendlessFile;
import com.quadera.hot.videos.mate.R;

class ProfileImageUploadCallback implements AsyncCallback {
    final EditActivity activity;

    ProfileImageUploadCallback(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void handleResponse(Object response) {
        onFileUploaded((BackendlessFile) response);
    }

    public void onFileUploaded(BackendlessFile backendlessFile) {
        // The URL is stored on registerUser before updateUserProfile runs, so the user record
        // built in RegisterClickListener carries the uploaded image.
        this.activity.registerUser.setProfile_image(backendlessFile.getFileURL());
        Log.e("HHHHHHHHHHHHHH", "HHHHHHHHH" + backendlessFile.getFileURL());
        this.activity.updateUserProfile(backendlessFile.getFileURL());
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("HHHHHHHHHHHHHH", "HHHHHHHHH" + backendlessFault.toString());
        // Hiding the dialog is needed because RegisterClickListener made it non-cancelable;
        // without this the screen would stay covered.
        this.activity.progressDialog.hide();
        Snackbar.make(this.activity.findViewById(android.R.id.content), backendlessFault.getMessage(), Snackbar.LENGTH_LONG).setAction("OK", new ImageErrorDismissListener(this)).setActionTextColor(this.activity.getResources().getColor(R.color.colorAccent)).show();
    }
}
