/*
 * Volley success listener for MainActivity. It reads image.url from a JSON string response and
 * starts MainAvatarUploadTask with a larger size of that picture. Malformed JSON or a missing key
 * only prints a stack trace, so no upload starts.
 */
package com.quadera.hot.videos.mate;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileImageListener implements Response.Listener {
    final MainActivity activity;

    ProfileImageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseProfileImage((String) response);
    }

    public void parseProfileImage(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            JSONObject imageObject = jsonObject.getJSONObject("image");
            String url = imageObject.getString("url");
            // request a larger version of the picture
            url = url.replace("sz=50", "sz=350");
            // A URL without "sz=50" reaches the upload unchanged; one ending "?sz=50" arrives as
            // "?sz=350".
            activity.new MainAvatarUploadTask().execute(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
