/*
 * Button handler of an unfollow dialog. It shows the follow icon again, empties the holder's
 * followingUsers list, and loads the current user with only the "following" relation.
 * FollowingUpdateCallback receives that user and rebuilds the list from it.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.DialogInterface;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.R;

import java.util.ArrayList;
import java.util.List;

class UnfollowClickListener implements DialogInterface.OnClickListener {
    final FollowClickListener panel;
    /**
     * Object id of the user being unfollowed. FollowingUpdateCallback drops the entry with this
     * id.
     */
    final String followingId;

    UnfollowClickListener(FollowClickListener inner, final String id) {
        panel = inner;
        followingId = id;
    }

    public void onClick(final DialogInterface dialog, int id) {

        panel.holder.followButton.setImageResource(R.drawable.follow);
        // The list must be a fresh empty one before the lookup, because FollowingUpdateCallback
        // appends the kept users to it.
        panel.holder.followingUsers=new ArrayList<>();
        List<String> properties = new ArrayList<String>();
        properties.add( "following" );
        AsyncCallback<BackendlessUser> userPropertiesCallback = new FollowingUpdateCallback(this);
        Backendless.Data.of( BackendlessUser.class ).findById( Constants.currentUserId, properties, userPropertiesCallback );

    }
}
