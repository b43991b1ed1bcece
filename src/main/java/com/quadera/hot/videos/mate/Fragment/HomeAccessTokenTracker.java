/*
 * Tracks Facebook access token changes for a HomeFragment. The change callback is empty, so a new
 * or cleared token has no effect here.
 */
package com.quadera.hot.videos.mate.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class HomeAccessTokenTracker extends AccessTokenTracker {

    final HomeFragment fragment;

    HomeAccessTokenTracker(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {

    }


}
