/*
 * Second step of a Backendless lookup for the login fragment. When the first request returns a
 * user, it asks again for the same user by id, this time loading the "following" relation. The
 * result goes to GoogleLoginCallback, which receives this object. Faults are only logged.
 */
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

	FollowingLoadCallback(LoginFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleFault(BackendlessFault fault) {
		Log.e("UUUUUUUUUUUUUU", fault.toString());
	}

	@Override
	public void handleResponse(Object response) {
		this.loadFollowing((BackendlessUser) response);
	}

	public void loadFollowing(BackendlessUser user) {
		List<String> relations = new ArrayList<>();
		relations.add("following");
		// The relation name must match the column on the user table. Only relations listed here
		// are filled in on the returned user.
		Backendless.Data.of(BackendlessUser.class).findById(user.getUserId(), relations, new GoogleLoginCallback(this));
	}
}
