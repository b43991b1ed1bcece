package com.quadera.hot.videos.mate;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ImageUrlListener implements Response.Listener {
	final LoginActivity_new loginActivity;

	ImageUrlListener(LoginActivity_new r1) {
		super();
		this.loginActivity = r1;
	}

	public void onResponse(Object arg1) {
		this.startImageDownload(((String)arg1));
	}

	/**
	 * Expects JSON with image.url. Replacing "sz=50" asks for a larger avatar, e.g. "...?sz=50"
	 * becomes "...?sz=350". Bad JSON only prints a trace and nothing is uploaded.
	 */
	public void startImageDownload(String arg7) {
		try {
			String v0 = new JSONObject(arg7.toString()).getJSONObject("image").getString("url").replace("sz=50", "sz=350");
			LoginActivity_new.AvatarUploadTask v6 = this.loginActivity.new AvatarUploadTask();
			String[] v7 = new String[1];
			v7[0] = v0;
			v6.execute(v7);
		}
		catch(JSONException v7_1) {
			v7_1.printStackTrace();
		}
	}
}
