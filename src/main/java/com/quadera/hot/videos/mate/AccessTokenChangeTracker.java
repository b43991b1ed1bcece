/*
 * Facebook SDK access-token tracker bound to MainActivity; its onCurrentAccessTokenChanged
 * override takes no action when the SDK reports a token change.
 */
package com.quadera.hot.videos.mate;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class AccessTokenChangeTracker extends AccessTokenTracker {
    final MainActivity activity;

    AccessTokenChangeTracker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {

    }
}
