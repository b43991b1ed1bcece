/*
 * Positive button handler for the unfollow dialog. It switches the row's icon back to follow and
 * rebuilds the following list from AppState.currentUser without the liked user. It then sends that
 * list to Backendless, and FollowUpdateCallback stores the user the server returns.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.DialogInterface;
import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.R;

import java.util.ArrayList;

class UnfollowConfirmListener implements android.content.DialogInterface.OnClickListener
{
    final FollowToggleClickListener parent;

    UnfollowConfirmListener(FollowToggleClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Log.e("HHHHHHHH", "HHHHHHHHHH");
        parent.holder.followButton.setImageResource(R.drawable.follow);
        // A new list replaces adapter.users instead of clearing the old one.
        parent.adapter.users = new ArrayList<>();
        BackendlessUser likeowner = parent.adapter.likes.get(parent.position).getLikeowner();
        // Null means nobody is followed, and the update then sends an empty list.
        Object[] following = (Object[]) AppState.currentUser.getProperty("following");
        if (following != null)
        {
            for (int i = 0; i < following.length; i++)
            {
                BackendlessUser entry = new BackendlessUser();
                BackendlessUser followed=((BackendlessUser) following[i]);
                entry.setProperty("objectId", followed.getObjectId());
                // Example: following holds A, B and C, and the like owner is B. A and C are copied
                // with only their objectId, B is just logged, and the update sends A and C.
                if (entry.getObjectId().equals(likeowner.getObjectId()))
                {
                    Log.e("Got that User",followed.getObjectId());
                }
                else
                {
                    parent.adapter.users.add(entry);
                }
            }
        }
        BackendlessUser update = new BackendlessUser();
        update.setProperty("objectId", Constants.currentUserId);
        update.setProperty("following", parent.adapter.users);
        // Runs asynchronously, so the icon already shows follow before the server answers.
        Backendless.UserService.update(update, new FollowUpdateCallback(this));
    }


}
