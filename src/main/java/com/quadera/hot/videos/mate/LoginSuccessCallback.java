package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class LoginSuccessCallback implements AsyncCallback {
	final LoginFragment fragment;

	LoginSuccessCallback(LoginFragment r1) {
		super();
		this.fragment = r1;
	}

	@Override
	public void handleFault(BackendlessFault arg4) {
		fragment.hideProgress();
		Log.e("eeeeeeeeeeeee", "Could not login to backendless: " + arg4.getMessage() + " code: " + arg4.getCode());
	}

	@Override
	public void handleResponse(Object arg1) {
		this.onUserLoggedIn(((BackendlessUser) arg1));
	}

	/**
	 * Reset the flag first so it reflects only this user: true when "updated" is missing. Later
	 * profile updates rely on Constants.currentUserId.
	 */
	public void onUserLoggedIn(BackendlessUser arg8) {
		fragment.currentUser = arg8;
		String v3 = (String) fragment.currentUser.getProperty("profile_image");
		fragment.preferences.storeUserLoginDetail(fragment.getActivity(), fragment.currentUser.getUserId(), "Google");
		Log.e("#######################", "###########" + v3);
		AppState.needsProfileUpdate = false;
		Constants.currentUserId = arg8.getObjectId();
		if (arg8.getProperty("updated") == null) {
			AppState.needsProfileUpdate = true;
		}

		// Without a picture the progress dialog is hidden here; a picture is first copied to the
		// file service by FragmentAvatarUploadTask, whose callback hides it.
		if (v3 == null) {
			fragment.hideProgress();
			fragment.updateProfileImage(v3);
		}
		else {
			LoginFragment.FragmentAvatarUploadTask v0_1 = fragment.new FragmentAvatarUploadTask();
			String[] v5 = new String[1];
			v5[0] = v3;
			v0_1.execute(v5);
		}
	}
}
