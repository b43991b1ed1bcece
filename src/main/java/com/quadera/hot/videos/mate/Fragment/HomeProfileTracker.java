/*
 * Follows Facebook profile changes for a HomeFragment. The change callback is empty, so no profile
 * update reaches the fragment.
 */
package com.quadera.hot.videos.mate.Fragment;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

class HomeProfileTracker extends ProfileTracker {

    final HomeFragment fragment;

    HomeProfileTracker(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {

    }


}
