package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class LoginCallback implements AsyncCallback {
	final LoginActivity_new loginActivity;

	LoginCallback(LoginActivity_new r1) {
		super();
		this.loginActivity = r1;
	}

	@Override
	public void handleFault(BackendlessFault arg3) {
		Log.e("UUUUUUUUUUUUU5555555U", arg3.toString());
	}

	@Override
	public void handleResponse(Object arg2) {
		this.onLoggedIn(((BackendlessUser) arg2));
	}

	/**
	 * Fills AppState before HomeActivity starts. A missing name part shows as "null", e.g. "Ann
	 * null".
	 */
	public void onLoggedIn(BackendlessUser arg5) {
		AppState.currentUser = arg5;
		AppState.userId = (String) arg5.getProperty("id");
		AppState.profileImage = (String) arg5.getProperty("profile_image");
		AppState.displayName = arg5.getProperty("fb_first_name") + " " + arg5.getProperty("fb_last_name");
		Intent v0 = new Intent(this.loginActivity, HomeActivity.class);
		v0.putExtra("User_id", arg5.getObjectId());
		v0.putExtra("SocialType", "Facebook");
		AppState.socialType = "Facebook";
		v0.putExtra("call_type", "0");
		// 536870912 is FLAG_ACTIVITY_SINGLE_TOP.
		v0.setFlags(536870912);
		this.loginActivity.startActivity(v0);
		// Finishing keeps Back from returning to the login screen.
		this.loginActivity.finish();
	}
}
