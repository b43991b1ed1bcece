/*
 * Second step of unfollowing. It receives the current user with the "following" relation loaded,
 * rebuilds that relation without the unfollowed id, and saves the user back through Backendless.
 * CurrentUserCallback then stores the result.
 */
package com.quadera.hot.videos.mate.adapter;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class FollowingUpdateCallback implements AsyncCallback<BackendlessUser> {
    final UnfollowClickListener parent;

    FollowingUpdateCallback(UnfollowClickListener inner) {
        parent = inner;
    }

    @Override
    public void handleResponse(BackendlessUser followingData)
    {
        removeFollowing(followingData);

    }


    /**
     * Copies each followed user whose objectId differs from parent.followingId into the holder's
     * followingUsers list, which UnfollowClickListener reset to empty just before the lookup.
     * Example: following A, B, C with followingId B gives [A, C].
     */
    public void removeFollowing(final BackendlessUser followingData)
    {
        try {

            BackendlessUser[] items = (BackendlessUser[]) followingData.getProperty("following");
            for (int i = 0; i < items.length; i++) {

                if (items[i].getObjectId().equals(parent.followingId)) {
                    Log.e("iddddddddddddddddddd", items[i].getObjectId().toString());

                } else {
                    parent.panel.holder.followingUsers.add(items[i]);
                }

            }
            followingData.setProperty("following", parent.panel.holder.followingUsers);

        }catch (Exception e)
        {

        }


        // The update below is issued after the try block whether or not that block finished.
        AsyncCallback<BackendlessUser> userDataCallback = new CurrentUserCallback(this);

        Backendless.UserService.update(followingData, userDataCallback);


    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("find Fault", fault.toString());
    }
}
