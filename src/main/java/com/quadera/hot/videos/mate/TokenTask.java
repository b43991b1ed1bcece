package com.quadera.hot.videos.mate;

import android.os.AsyncTask;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Runs in doInBackground, since GoogleAuthUtil.getToken blocks and must not run on the main
 * thread.
 */
class TokenTask extends AsyncTask<Void, Void, String> {
	final String accountName;
	final GoogleSignInAccount account;
	final LoginFragment fragment;

	TokenTask(LoginFragment r1, String arg2, GoogleSignInAccount arg3) {
		super();
		this.fragment = r1;
		this.accountName = arg2;
		this.account = arg3;
	}

	public String fetchToken(Void[] arg5) {
		String v0 = null;
		try {
			v0 = GoogleAuthUtil.getToken(fragment.getActivity(), this.accountName, "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/plus.me profile email");
			// The token is invalidated in the cache right after fetching but still passed on, so
			// the next getToken fetches a fresh one.
			GoogleAuthUtil.invalidateToken(fragment.getActivity(), v0);
			fragment.loginWithGooglePlus(this.account.getIdToken(), v0);
		}
		catch(UserRecoverableAuthException v1) {
			// The user must grant consent. The fragment receives the result under code 10003.
			fragment.startActivityForResult(v1.getIntent(), 10003);
		}
		catch(Exception v1_1) {
			v1_1.printStackTrace();
		}

		return v0;
	}

	@Override
	protected String doInBackground(Void[] arg2) {
		return this.fetchToken(arg2);
	}
}
