/*
 * Result handler for an upload started by LoginFragment.FragmentAvatarUploadTask. Both paths first
 * hide the fragment's progress indicator. Success passes the uploaded file's URL to the fragment's
 * updateProfileImage, and failure shows the fault text in a short Toast.
 */
package com.quadera.hot.videos.mate;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.files.BackendlessFile;

class FileUploadCallback2 implements AsyncCallback {
    final LoginFragment.FragmentAvatarUploadTask task;

    FileUploadCallback2(LoginFragment.FragmentAvatarUploadTask task) {
        this.task = task;
    }

    @Override
    public void handleResponse(Object response) {
        onUploadComplete((BackendlessFile) response);
    }

    public void onUploadComplete(BackendlessFile file) {
        task.fragment.hideProgress();
        task.fragment.updateProfileImage(file.getFileURL());
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        task.fragment.hideProgress();
        Toast.makeText(task.fragment.getActivity(), backendlessFault.toString(), Toast.LENGTH_SHORT).show();
    }
}
