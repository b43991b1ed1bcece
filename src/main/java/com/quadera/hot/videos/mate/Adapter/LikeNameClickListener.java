/*
 * Opens UserActivity for the like owner when the name is tapped. It sends the same extras as
 * LikeAvatarClickListener: objectId, image, full name, deviceId and status, with notification set
 * to the string false.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Activity.UserActivity;
import com.quadera.hot.videos.mate.Datamodel.LikeData;

class LikeNameClickListener implements View.OnClickListener{
    final LikeListAdapter adapter;
    /**
     * Row index into adapter.likes, captured at bind time.
     */
    final int position;

    LikeNameClickListener(LikeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        LikeData likeData = adapter.likes.get(position);
        BackendlessUser user = likeData.getLikeowner();

        Intent i = new Intent(adapter.context, UserActivity.class);
        i.putExtra("User_id", user.getObjectId());
        i.putExtra("User_image", (String) user.getProperty("profile_image"));
        // A missing name part is concatenated as the text null, and the string casts throw if a
        // property holds another type.
        i.putExtra("User_name", user.getProperty("fb_first_name") + " " + user.getProperty("fb_last_name"));
        i.putExtra("Device_id", (String) user.getProperty("deviceId"));
        i.putExtra("status", (String) user.getProperty("status"));
        i.putExtra("notification", "false");
        adapter.context.startActivity(i);
    }
}
