/*
 * Rebuilds the current user's following list without the viewed user and saves it, handing the
 * saved result to FollowingUpdateCallback.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class FollowingLoadCallback implements AsyncCallback<BackendlessUser> {

    final FollowDialogListener2 owner;

    FollowingLoadCallback(FollowDialogListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(BackendlessUser response) {
        onFollowingLoaded(response);
    }

    public void onFollowingLoaded(BackendlessUser response) {
        Object[] currentFollowing = (Object[]) response.getProperty("following");

        if (currentFollowing != null) {

            for (int i = 0; i < currentFollowing.length; i++) {

                // Only objectId is copied, so the saved relation refers to each followed user by
                // id alone.
                BackendlessUser followedUser = new BackendlessUser();
                followedUser.setProperty("objectId", ((BackendlessUser) currentFollowing[i]).getObjectId());
                // Example: following holds A and B and activity.userId is B, so followingList ends
                // as [A].
                if (followedUser.getObjectId().equals(owner.activity.userId)) {
                    Log.e("iddddddddddddddddddd", followedUser.getObjectId().toString());
                } else {
                    Log.e("dddddddddddddddi", followedUser.getObjectId().toString());
                    owner.activity.followingList.add(followedUser);
                }
            }
        }
        // With no following property the list stays empty and the user is saved with no followed
        // users.
        response.setProperty("following", owner.activity.followingList);
        Backendless.UserService.update(response, new FollowingUpdateCallback(this));
    }

    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
