/*
 * Receives the user returned by the Backendless update that UserUpdateCallback3 sends. It hides
 * the activity's progress dialog, copies the user's id, image URL, Facebook id, names and device
 * id into AppState, and sets the header name. It then starts the avatar load, whose target builds
 * the tabs. On a fault it only logs and hides the dialog, so no tabs are built on that path.
 */
package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

class UserDetailsCallback2 implements AsyncCallback {

    /**
     * The UserUpdateCallback3 that issued the update; its activity owns every view this callback
     * touches.
     */
    final UserUpdateCallback3 parent;

    UserDetailsCallback2(UserUpdateCallback3 parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {

        onUserDetailsLoaded((BackendlessUser) response);
    }

    public void onUserDetailsLoaded(BackendlessUser backendlessUser) {
        Log.e("userrrrrrrr", "" + backendlessUser);
        parent.activity.progressDialog.hide();

        // The id and image URL are read from the user object the update returned, not from values
        // held before the update.
        AppState.userId = backendlessUser.getUserId();
        AppState.profileImageUrl = (String) backendlessUser.getProperty("profile_image");
        String fb_id = (String) backendlessUser.getProperty("id");
        String first_name = (String) backendlessUser.getProperty("fb_first_name");
        String last_name = (String) backendlessUser.getProperty("fb_last_name");
        AppState.deviceId = (String) backendlessUser.getProperty("deviceId");
        AppState.facebookId = fb_id;
        // A missing first or last name shows as "null" in the joined text.
        AppState.userName = first_name + " " + last_name;
        parent.activity.headerName.setText(AppState.userName);
        // The loaded image goes to HomeBlurTarget, which also builds the tab pager once the load
        // ends, with or without an image.
        Glide
                .with(parent.activity.getApplicationContext()).load(AppState.profileImageUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(new HomeBlurTarget(this, parent.activity.profileImage));
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("errorrr", "" + backendlessFault.toString());
        parent.activity.progressDialog.hide();


    }
}
