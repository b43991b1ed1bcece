/*
 * On tap, starts the system app-details screen for this package, where a permission refused for
 * good can be switched on.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Snackbar action that opens this app's system settings, where the permission can be granted.
 */
class PermissionSettingsClickListener implements View.OnClickListener {
	final SplashActivity activity;

	PermissionSettingsClickListener(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		// A "package" scheme URI holding the app's own package name tells the settings screen
		// which app's details to show.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.activity.getPackageName(), null));
		this.activity.startActivity(intent);
	}
}
