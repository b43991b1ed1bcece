/*
 * Backendless login callback that copies the signed-in user into AppState and then replaces the
 * login screen with HomeActivity. A fault is only logged, and the login screen stays open.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class LoginCallback implements AsyncCallback {
	final LoginActivity_new loginActivity;

	LoginCallback(LoginActivity_new loginActivity) {
		super();
		this.loginActivity = loginActivity;
	}

	@Override
	public void handleFault(BackendlessFault fault) {
		Log.e("UUUUUUUUUUUUU5555555U", fault.toString());
	}

	@Override
	public void handleResponse(Object response) {
		this.onLoggedIn((BackendlessUser) response);
	}

	public void onLoggedIn(BackendlessUser user) {
		// AppState is filled before HomeActivity starts, so the next screen can read the user, id,
		// picture and name.
		AppState.currentUser = user;
		AppState.userId = (String) user.getProperty("id");
		AppState.profileImage = (String) user.getProperty("profile_image");
		// String concatenation turns a missing name part into the text "null", for example "Ann
		// null".
		AppState.displayName = user.getProperty("fb_first_name") + " " + user.getProperty("fb_last_name");
		Intent intent = new Intent(this.loginActivity, HomeActivity.class);
		intent.putExtra("User_id", user.getObjectId());
		intent.putExtra("SocialType", "Facebook");
		AppState.socialType = "Facebook";
		// The extras "User_id", "SocialType" and "call_type" are the keys the home screen
		// receives. The social type is also stored in AppState.
		intent.putExtra("call_type", "0");
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		this.loginActivity.startActivity(intent);
		// Finishing removes the login screen from the back stack, so Back does not return to it.
		this.loginActivity.finish();
	}
}
