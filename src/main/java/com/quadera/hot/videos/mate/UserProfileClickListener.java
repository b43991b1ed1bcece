/*
 * Builds a UserActivity intent from AppState.currentUser's properties and starts it from
 * HomeActivity.
 */
package com.quadera.hot.videos.mate;

import android.content.Intent;
import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Activity.UserActivity;

/**
 * Opens the signed-in user's own profile from the drawer header, with the same extras the feed
 * rows send for a post's owner.
 */
class UserProfileClickListener implements View.OnClickListener {
    final HomeActivity activity;

    UserProfileClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The current user must already be set when this is clicked, because it is dereferenced
        // without a null check.
        BackendlessUser user = AppState.currentUser;
        String firstName = (String) user.getProperty("fb_first_name");
        String lastName = (String) user.getProperty("fb_last_name");

        Intent intent = new Intent(activity, UserActivity.class);
        intent.putExtra("User_id", user.getObjectId());
        // First and last name are joined with a space; a missing property appears as the text
        // "null".
        intent.putExtra("User_name", firstName + " " + lastName);
        intent.putExtra("User_image", (String) user.getProperty("profile_image"));
        intent.putExtra("Device_id", (String) user.getProperty("deviceId"));
        intent.putExtra("status", (String) user.getProperty("status"));
        // The notification flag is passed as the string "false", not as a boolean extra.
        intent.putExtra("notification", "false");
        activity.startActivity(intent);
    }
}
