/*
 * Calls the splash activity's storage check again on tap; the boolean that check returns is
 * dropped here.
 */
package com.quadera.hot.videos.mate;

import android.view.View;

/**
 * Snackbar action that asks for the storage permission again.
 */
class PermissionRetryClickListener implements View.OnClickListener {
	final SplashActivity activity;

	PermissionRetryClickListener(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.hasStoragePermission();
	}
}
