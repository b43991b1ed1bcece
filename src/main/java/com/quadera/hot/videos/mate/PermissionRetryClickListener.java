package com.quadera.hot.videos.mate;

import android.view.View;

/**
 * Snackbar action that asks for the storage permission again.
 */
class PermissionRetryClickListener implements View.OnClickListener {
	final SplashActivity activity;

	PermissionRetryClickListener(SplashActivity r1) {
		super();
		this.activity = r1;
	}

	public void onClick(View arg1) {
		this.activity.hasStoragePermission();
	}
}
