package com.quadera.hot.videos.mate.Adapter;

import android.content.DialogInterface;
import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.R;

import java.util.ArrayList;

/**
 * Runs on Yes: removes the like owner from the current user's following list and saves the result.
 */
class UnfollowConfirmListener implements android.content.DialogInterface.OnClickListener
{
    final FollowToggleClickListener parent;

    UnfollowConfirmListener(FollowToggleClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Log.e("HHHHHHHH", "HHHHHHHHHH");
        // The icon switches to follow before the server replies.
        parent.holder.followButton.setImageResource(R.drawable.follow);
        // A new list replaces adapter.users, so the list object the toggle listener filled earlier
        // is not reused.
        parent.adapter.users = new ArrayList<>();
        BackendlessUser likeowner = parent.adapter.likes.get(parent.position).getLikeowner();
        Object[] userfollowing = (Object[]) (Object[])AppState.currentUser.getProperty("following");
        if (userfollowing != null)
        {
            for (int i1 = 0; i1 < userfollowing.length; i1++)
            {
                BackendlessUser user1 = new BackendlessUser();
                BackendlessUser user2=((BackendlessUser) userfollowing[i1]);
                user1.setProperty("objectId", user2.getObjectId());
                // Every entry except the like owner is kept; example: [A, B, C] without B gives
                // [A, C].
                if (user1.getObjectId().equals(likeowner.getObjectId()))
                {
                    Log.e("Got that User",user2.getObjectId());
                }
                else
                {
                    parent.adapter.users.add(user1);
                }
            }
        }
        BackendlessUser user1 = new BackendlessUser();
        user1.setProperty("objectId", Constants.currentUserId);
        user1.setProperty("following", parent.adapter.users);
        Backendless.UserService.update(user1, new FollowUpdateCallback(this));
    }


}
