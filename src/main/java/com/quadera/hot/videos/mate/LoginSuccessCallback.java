/*
 * Backendless login callback for the login fragment's Google path. On success it keeps the user on
 * the fragment and records the login in shared preferences under "Google". It also sets the global
 * user id and profile-update flag, then either finishes at once or copies the profile picture
 * through FragmentAvatarUploadTask. On a fault it hides the progress dialog and logs the message
 * and code.
 */
package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class LoginSuccessCallback implements AsyncCallback {
	final LoginFragment fragment;

	LoginSuccessCallback(LoginFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleFault(BackendlessFault fault) {
		fragment.hideProgress();
		Log.e("eeeeeeeeeeeee", "Could not login to backendless: " + fault.getMessage() + " code: " + fault.getCode());
	}

	@Override
	public void handleResponse(Object response) {
		this.onUserLoggedIn((BackendlessUser) response);
	}

	public void onUserLoggedIn(BackendlessUser user) {
		fragment.currentUser = user;
		String imageUrl = (String) fragment.currentUser.getProperty("profile_image");
		// Saves the user id together with the type "Google", so later launches can tell how this
		// user signed in.
		fragment.preferences.storeUserLoginDetail(fragment.getActivity(), fragment.currentUser.getUserId(), "Google");
		Log.e("#######################", "###########" + imageUrl);
		// The flag is reset first, so each login decides it again instead of keeping an earlier
		// login's value.
		AppState.needsProfileUpdate = false;
		Constants.currentUserId = user.getObjectId();
		// A user without an "updated" property is taken as not yet having completed the profile.
		if (user.getProperty("updated") == null) {
			AppState.needsProfileUpdate = true;
		}

		// Without a picture the progress dialog is hidden here; a picture is first copied to the
		// file service by FragmentAvatarUploadTask, whose callback hides it.
		if (imageUrl == null) {
			fragment.hideProgress();
			// In this branch imageUrl is null, so updateProfileImage is always given null.
			fragment.updateProfileImage(imageUrl);
		}
		else {
			fragment.new FragmentAvatarUploadTask().execute(new String[]{imageUrl});
		}
	}
}
