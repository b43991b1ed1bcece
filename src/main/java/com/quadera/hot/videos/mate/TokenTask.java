/*
 * Background task that gets a Google OAuth access token for the given account and passes it, with
 * the account's id token, to the fragment's loginWithGooglePlus. If the user still has to grant
 * consent, it starts the consent screen from the fragment instead. Any other failure is printed
 * and the token stays null.
 */
package com.quadera.hot.videos.mate;

import android.os.AsyncTask;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

class TokenTask extends AsyncTask<Void, Void, String> {
	final String accountName;
	final GoogleSignInAccount account;
	final LoginFragment fragment;

	TokenTask(LoginFragment fragment, String accountName, GoogleSignInAccount account) {
		super();
		this.fragment = fragment;
		this.accountName = accountName;
		this.account = account;
	}

	public String fetchToken(Void[] params) {
		String token = null;
		try {
			// This is a blocking network call, allowed here only because fetchToken runs from
			// doInBackground. The scope string lists every permission requested in a single
			// prompt.
			token = GoogleAuthUtil.getToken(fragment.getActivity(), this.accountName, "oauth2:https://www.googleapis.com/auth/plus.login https://www.googleapis.com/auth/plus.me profile email");
			// Clearing the token from the cache means the next getToken call fetches a fresh one.
			// The current value is still used below.
			GoogleAuthUtil.invalidateToken(fragment.getActivity(), token);
			fragment.loginWithGooglePlus(this.account.getIdToken(), token);
		}
		catch(UserRecoverableAuthException e) {
			// The exception's intent shows the consent screen. Its result returns to the fragment
			// under GOOGLE_SIGN_IN_REQUEST.
			fragment.startActivityForResult(e.getIntent(), LoginFragment.GOOGLE_SIGN_IN_REQUEST);
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		return token;
	}

	@Override
	protected String doInBackground(Void[] params) {
		return this.fetchToken(params);
	}
}
