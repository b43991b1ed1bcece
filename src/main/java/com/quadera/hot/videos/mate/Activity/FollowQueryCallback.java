/*
 * Second step of unfollowing. It takes the current user, loaded with its following relation,
 * copies every followed user except the activity's target into the activity's followingUsers, and
 * sends an update whose following property is that list. CurrentUserUpdateCallback handles the
 * result of the update.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class FollowQueryCallback implements AsyncCallback {
        final FollowDialogListener followClickListener;

        FollowQueryCallback(FollowDialogListener followClickListener) {
            this.followClickListener=followClickListener;
        }

        @Override
        public void handleResponse(Object response) {
            updateFollowing((BackendlessUser) response);
        }

        public void updateFollowing(BackendlessUser retrievedUser){
            // Assumes the relation came back as a BackendlessUser array; a null property would
            // fail at length.
            BackendlessUser[] userFollowingList = (BackendlessUser[])retrievedUser.getProperty("following");
            for (int j = 0; j< userFollowingList.length; j++){
                // For example, following A, B and C with target B leaves A and C; the skipped
                // match is only logged.
                if(!(userFollowingList[j].getObjectId().equals(followClickListener.activity.targetUserId))){
                    followClickListener.activity.followingUsers.add(userFollowingList[j]);
                }else{
                    Log.e("iddddddddddddddddddd",userFollowingList[j].getObjectId().toString());
                }
            }
            BackendlessUser params = new BackendlessUser();
            // The update carries only the objectId and the rebuilt following list.
            params.setProperty( "objectId", AppState.currentUser.getObjectId());
            params.setProperty("following", followClickListener.activity.followingUsers);
            Backendless.UserService.update(params, new CurrentUserUpdateCallback(this));
        }

        @Override
        public void handleFault(BackendlessFault fault) {

        }
    }
