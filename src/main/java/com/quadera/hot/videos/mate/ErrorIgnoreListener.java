package com.quadera.hot.videos.mate;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorIgnoreListener implements Response.ErrorListener {
	final LoginActivity_new loginActivity;

	ErrorIgnoreListener(LoginActivity_new r1) {
		super();
		this.loginActivity = r1;
	}

	/**
	 * Volley errors are dropped here with no feedback to the user.
	 */
	public void onErrorResponse(VolleyError arg1) {
	}
}
