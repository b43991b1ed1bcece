/*
 * Completes the friends Graph request started by LoginCallback. The "data" array of the reply is
 * stored in AppState.facebookFriends, and the home fragment's onFriendsLoaded is then called
 * whether or not parsing succeeded.
 */
package com.quadera.hot.videos.mate.Fragment;

import com.quadera.hot.videos.mate.AppState;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;

class FriendsRequestCallback implements GraphRequest.Callback {

    final LoginCallback loginCallback;

    FriendsRequestCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            // A failed request (network, permission) has no JSON body; the friends stay as they were.
            if (response.getJSONObject() != null) {
                AppState.facebookFriends = response.getJSONObject().getJSONArray("data");
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }


        this.loginCallback.fragment.onFriendsLoaded();
    }
}
