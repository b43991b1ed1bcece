/*
 * Volley response listener that reads a profile picture URL from a JSON reply and starts the login
 * activity's AvatarUploadTask with it.
 */
package com.quadera.hot.videos.mate;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ImageUrlListener implements Response.Listener {
	final LoginActivity_new loginActivity;

	ImageUrlListener(LoginActivity_new loginActivity) {
		super();
		this.loginActivity = loginActivity;
	}

	public void onResponse(Object response) {
		this.startImageDownload((String) response);
	}

	public void startImageDownload(String response) {
		try {
			// This expects {"image":{"url":...}}. Every "sz=50" becomes "sz=350", so
			// "...photo.jpg?sz=50" turns into "...photo.jpg?sz=350". A parse failure is printed
			// and no upload starts.
			String url = new JSONObject(response.toString()).getJSONObject("image").getString("url").replace("sz=50", "sz=350");
			this.loginActivity.new AvatarUploadTask().execute(new String[]{url});
		}
		catch(JSONException e) {
			e.printStackTrace();
		}
	}
}
