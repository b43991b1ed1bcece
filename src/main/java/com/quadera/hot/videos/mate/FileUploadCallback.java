package com.quadera.hot.videos.mate;

import android.support.design.widget.Snackbar;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.files.BackendlessFile;

class FileUploadCallback implements AsyncCallback {
	final LoginActivity_new.AvatarUploadTask fetchTask;

	FileUploadCallback(LoginActivity_new.AvatarUploadTask r1) {
		super();
		this.fetchTask = r1;
	}

	/**
	 * Only the "facebook" login type updates the profile image. loginType must be non-null here.
	 */
	public void onFileUploaded(BackendlessFile arg3) {
		if(this.fetchTask.loginActivity.loginType.equals("facebook")) {
			this.fetchTask.loginActivity.updateProfileImage(arg3.getFileURL());
		}
	}

	@Override
	public void handleFault(BackendlessFault arg3) {
		this.fetchTask.loginActivity.progressDialog.hide();
		Snackbar.make(this.fetchTask.loginActivity.findViewById(android.R.id.content), arg3.getMessage(), 0).setAction("CLOSE", new SnackbarDismissListener(this)).setActionTextColor(this.fetchTask.loginActivity.getResources().getColor(R.color.colorAccent)).show();
	}

	@Override
	public void handleResponse(Object arg1) {
		this.onFileUploaded(((BackendlessFile) arg1));
	}
}
