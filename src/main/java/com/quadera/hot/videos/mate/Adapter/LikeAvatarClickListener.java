/*
 * Opens UserActivity for the owner of the like at a fixed position when the avatar is tapped. It
 * passes the owner's objectId, profile image, full name, deviceId and status as extras. The
 * notification extra is the string false, whereas PushItemClickListener sends true plus a sender
 * id.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Activity.UserActivity;
import com.quadera.hot.videos.mate.Datamodel.LikeData;

class LikeAvatarClickListener implements View.OnClickListener{
    final LikeListAdapter adapter;
    final int position;

    LikeAvatarClickListener(LikeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {

        LikeData likeData = adapter.likes.get(position);
        BackendlessUser user = likeData.getLikeowner();


        Intent i = new Intent(adapter.context, UserActivity.class);
        i.putExtra("User_id", user.getObjectId());
        // The casts expect string properties; any other type throws ClassCastException. A missing
        // first or last name appears in User_name as the text null.
        i.putExtra("User_image", (String) user.getProperty("profile_image"));
        i.putExtra("User_name", user.getProperty("fb_first_name") + " " + user.getProperty("fb_last_name"));
        i.putExtra("Device_id", (String) user.getProperty("deviceId"));
        i.putExtra("status", (String) user.getProperty("status"));
        i.putExtra("notification", "false");
        adapter.context.startActivity(i);
    }
}
