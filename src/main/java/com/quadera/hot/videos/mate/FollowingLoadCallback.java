package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.util.ArrayList;
import java.util.List;

class FollowingLoadCallback implements AsyncCallback {
	final LoginFragment fragment;

	FollowingLoadCallback(LoginFragment r1) {
		super();
		this.fragment = r1;
	}

	@Override
	public void handleFault(BackendlessFault arg1) {
		// Faults are only logged, and the relation load below is not attempted.
		Log.e("UUUUUUUUUUUUUU", arg1.toString());
	}

	@Override
	public void handleResponse(Object arg1) {
		this.loadFollowing(((BackendlessUser) arg1));
	}

	/**
	 * Re-reads the logged-in user by id with the "following" relation listed, for
	 * GoogleLoginCallback to use.
	 */
	public void loadFollowing(BackendlessUser arg7) {
		List<String> v4 = new ArrayList<>();
		v4.add("following");
		Backendless.Data.of(BackendlessUser.class).findById(arg7.getUserId(), v4, new GoogleLoginCallback(this));
	}
}
