/*
 * Volley error listener for the login activity that ignores every failure: onErrorResponse is
 * empty, so errors produce no message.
 */
package com.quadera.hot.videos.mate;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorIgnoreListener implements Response.ErrorListener {
	final LoginActivity_new loginActivity;

	ErrorIgnoreListener(LoginActivity_new loginActivity) {
		super();
		this.loginActivity = loginActivity;
	}

	public void onErrorResponse(VolleyError error) {
	}
}
