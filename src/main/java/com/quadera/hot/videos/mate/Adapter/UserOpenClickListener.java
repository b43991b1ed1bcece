/*
 * Opens the profile of the tapped item's owner. Like UserClickListener, it stores the owner's id,
 * full name and image in AppState and sends them with the device id and status to UserActivity,
 * but it also logs the name and starts the activity from the clicked view's context.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Activity.UserActivity;

class UserOpenClickListener implements View.OnClickListener {
    final HomeListAdapter2 host;
    final int position;

    UserOpenClickListener(HomeListAdapter2 host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        host.selectedItem = host.items.get(position);
        BackendlessUser dataOwner = host.selectedItem.getDataowner();
        String userImage = (String) dataOwner.getProperty("profile_image");
        String firstName = (String) dataOwner.getProperty("fb_first_name");
        String lastName = (String) dataOwner.getProperty("fb_last_name");
        // The id comes from the item, while name and image come from the owner's user properties;
        // a null first name gives "null Lee".
        AppState.ownerId = host.selectedItem.getOwnerId();
        AppState.selectedUserName = firstName + " " + lastName;
        String deviceId = (String) dataOwner.getProperty("deviceId");
        String status = (String) dataOwner.getProperty("status");
        AppState.selectedUserImage = userImage;

        Log.e("NAMEEEEEe", firstName + " " + lastName);
        Intent intent = new Intent(host.context, UserActivity.class);
        intent.putExtra("User_id", host.selectedItem.getOwnerId());
        intent.putExtra("User_name", firstName + " " + lastName);
        intent.putExtra("User_image", userImage);
        intent.putExtra("Device_id", deviceId);
        intent.putExtra("status", status);
        // The notification flag is sent as the string "false", not as a boolean.
        intent.putExtra("notification", "false");

        view.getContext().startActivity(intent);
    }
}
