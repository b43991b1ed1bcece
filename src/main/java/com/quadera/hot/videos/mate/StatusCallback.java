package com.quadera.hot.videos.mate;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Passes the sign-out result, cast to Status, on to the fragment.
 */
class StatusCallback implements ResultCallback {
	final LoginFragment fragment;

	StatusCallback(LoginFragment r1) {
		super();
		this.fragment = r1;
	}

	@Override
	public void onResult(Result arg1) {
		this.handleStatus(((Status) arg1));
	}

	public void handleStatus(Status arg3) {
		this.fragment.handleSignOutStatus(arg3);
	}
}
