/*
 * Google API result callback used by the login fragment. It casts the result to Status and hands
 * it to the fragment's handleSignOutStatus.
 */
package com.quadera.hot.videos.mate;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

class StatusCallback implements ResultCallback {
	final LoginFragment fragment;

	StatusCallback(LoginFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onResult(Result result) {
		this.handleStatus((Status) result);
	}

	public void handleStatus(Status status) {
		// The cast in onResult assumes the pending result yields a Status. Another Result type
		// would throw a ClassCastException.
		this.fragment.handleSignOutStatus(status);
	}
}
