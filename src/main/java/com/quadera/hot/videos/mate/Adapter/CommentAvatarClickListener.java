/*
 * Starts UserActivity for the author of the comment at a fixed list position when its avatar is
 * tapped, passing the owner's id, name, image, device id and status as extras.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Activity.UserActivity;
import com.quadera.hot.videos.mate.Datamodel.CommentData;

class CommentAvatarClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final int position;

    /**
     * Only the position is stored at bind time. The comment is read from the adapter when the tap
     * arrives, so the list must still hold that position.
     */
    CommentAvatarClickListener(CommentAdapter commentAdapter,int position){
        this.adapter = commentAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CommentData comment = adapter.getItem(position);
        BackendlessUser owner = comment.getCommentowner();
        Intent intent  = new Intent(adapter.context,UserActivity.class);
        intent.putExtra("User_id",comment.getOwnerId());
        intent.putExtra("User_name", comment.getUsername());
        intent.putExtra("User_image", comment.getImage());
        // The device id and status come from the owner's stored properties and are cast to String.
        intent.putExtra("Device_id", (String)owner.getProperty("deviceId"));
        intent.putExtra("status", (String)owner.getProperty("status"));
        intent.putExtra("notification", "false");
        adapter.context.startActivity(intent);
    }
}
