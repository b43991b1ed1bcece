/*
 * On a tap, takes the item at the stored position, reads its owner's profile properties, saves the
 * owner id, full name and image in AppState, and opens UserActivity with those plus the device id
 * and status as extras.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Activity.UserActivity;

class UserClickListener implements View.OnClickListener {
    final HomeListAdapter2 host;
    final int position;

    UserClickListener(HomeListAdapter2 host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is made, so the row must be rebound after the
        // list changes for it to point at the right item.
        host.selectedItem= host.items.get(position);
        BackendlessUser user=host.selectedItem.getDataowner();
        String userImage=(String)user.getProperty("profile_image");
        String firstName=(String)user.getProperty("fb_first_name");
        String lastName=(String)user.getProperty("fb_last_name");
        AppState.ownerId=host.selectedItem.getOwnerId();
        // Plain concatenation: a missing last name gives "Ana null".
        AppState.selectedUserName=firstName+" "+lastName;
        String deviceId=(String) user.getProperty("deviceId");
        String status=(String)user.getProperty("status");
        AppState.selectedUserImage=userImage;

        Intent intent = new Intent(host.context, UserActivity.class);
        intent.putExtra("User_id", host.selectedItem.getOwnerId());
        intent.putExtra("User_name",firstName+" "+lastName);
        intent.putExtra("User_image",userImage);
        intent.putExtra("Device_id", deviceId);
        intent.putExtra("status", status);
        intent.putExtra("notification","false");
        host.context.startActivity(intent);
    }
}
