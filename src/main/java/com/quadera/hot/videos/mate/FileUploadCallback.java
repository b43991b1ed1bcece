/*
 * Backendless upload callback for an avatar upload started by the login activity's
 * AvatarUploadTask. On success it passes the stored file's URL to updateProfileImage, but only
 * when the activity's loginType is "facebook". On failure it hides the progress dialog and shows
 * the fault message in a long Snackbar.
 */
package com.quadera.hot.videos.mate;

import android.support.design.widget.Snackbar;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.files.BackendlessFile;

class FileUploadCallback implements AsyncCallback {
	final LoginActivity_new.AvatarUploadTask fetchTask;

	FileUploadCallback(LoginActivity_new.AvatarUploadTask fetchTask) {
		super();
		this.fetchTask = fetchTask;
	}

	public void onFileUploaded(BackendlessFile file) {
		// String.equals is case-sensitive, so "Facebook" does not match. Any other login type
		// keeps the uploaded URL unused here.
		if(this.fetchTask.loginActivity.loginType.equals("facebook")) {
			this.fetchTask.loginActivity.updateProfileImage(file.getFileURL());
		}
	}

	@Override
	public void handleFault(BackendlessFault fault) {
		// The dialog is hidden first, so the Snackbar is not drawn under a non-cancelable spinner.
		this.fetchTask.loginActivity.progressDialog.hide();
		Snackbar.make(this.fetchTask.loginActivity.findViewById(android.R.id.content), fault.getMessage(), Snackbar.LENGTH_LONG).setAction("CLOSE", new SnackbarDismissListener(this)).setActionTextColor(this.fetchTask.loginActivity.getResources().getColor(R.color.colorAccent)).show();
	}

	@Override
	public void handleResponse(Object response) {
		this.onFileUploaded((BackendlessFile) response);
	}
}
