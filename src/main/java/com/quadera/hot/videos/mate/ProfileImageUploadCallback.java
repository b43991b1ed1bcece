/*
 * Result handler for the file upload made by MainActivity.MainAvatarUploadTask. On success it
 * passes the file URL to MainActivity.updateProfileImage only when loginType is "facebook"; other
 * login types drop the URL here. On failure it hides the progress dialog.
 */
package com.quadera.hot.videos.mate;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.files.BackendlessFile;

class ProfileImageUploadCallback implements AsyncCallback {
    final MainActivity.MainAvatarUploadTask task;

    ProfileImageUploadCallback(MainActivity.MainAvatarUploadTask task) {
        this.task = task;
    }

    @Override
    public void handleResponse(Object response) {
        onAvatarUploaded((BackendlessFile) response);
    }

    public void onAvatarUploaded(BackendlessFile backendlessFile) {
        // loginType must be non-null when the upload finishes, since equals is called on it; the
        // login click listeners set it.
        if (task.activity.loginType.equals("facebook")) {
            task.activity.updateProfileImage(backendlessFile.getFileURL());
        }
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        task.activity.progressDialog.hide();
    }
}
