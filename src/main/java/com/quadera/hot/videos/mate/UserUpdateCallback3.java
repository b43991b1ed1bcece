/*
 * Takes the user from a Backendless call and stores it as AppState.currentUser. It fills in
 * default and session properties and saves the user with Backendless.UserService.update.
 * UserDetailsCallback2 receives that result and continues the home-screen setup; a fault here is
 * only logged.
 */
package com.quadera.hot.videos.mate;

import android.os.Build;
import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class UserUpdateCallback3 implements AsyncCallback {

    final HomeActivity activity;

    UserUpdateCallback3(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        updateUserProfile((BackendlessUser) response);
    }

    public void updateUserProfile(BackendlessUser user) {
        AppState.currentUser = user;
        String gender = (String) user.getProperty("fb_gender");
        // A missing fb_gender defaults to "Male"; an existing value is kept.
        if (gender == null) {
            user.setProperty("fb_gender", "Male");
        }
        user.setProperty("objectId", Constants.currentUserId);
        // deviceId becomes Build.SERIAL and profile_image becomes AppState.profileImage, replacing
        // what the loaded user held; status is set to "online" in AppState and on the user.
        user.setProperty("deviceId", Build.SERIAL);
        user.setProperty("profile_image", AppState.profileImage);
        AppState.userStatus = "online";
        user.setProperty("status", AppState.userStatus);

        Backendless.UserService.update(user, new UserDetailsCallback2(this));
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

        Log.e("outter errorrr", "" + backendlessFault.toString());

    }
}
