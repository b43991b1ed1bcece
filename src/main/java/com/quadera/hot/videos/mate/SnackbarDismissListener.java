/*
 * Snackbar action listener for FileUploadCallback. It does nothing itself, and tapping the action
 * just closes the Snackbar.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

class SnackbarDismissListener implements View.OnClickListener {
	final FileUploadCallback callback;

	SnackbarDismissListener(FileUploadCallback callback) {
		super();
		this.callback = callback;
	}

	public void onClick(View v) {
	}
}
