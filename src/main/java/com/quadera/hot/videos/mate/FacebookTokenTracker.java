/*
 * Subclass of the Facebook SDK's AccessTokenTracker whose change callback is empty, so a token
 * change triggers no action here.
 */
package com.quadera.hot.videos.mate;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class FacebookTokenTracker extends AccessTokenTracker {

    final LoginActivity_new activity;

    FacebookTokenTracker(LoginActivity_new activity) {
        this.activity = activity;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {

    }
}
