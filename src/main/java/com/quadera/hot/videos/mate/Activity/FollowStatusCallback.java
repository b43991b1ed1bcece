/*
 * Sets the follow button from a list of users returned by a query. It shows UnFollow when the
 * target user is in the list, hides the button when the signed-in user is viewing their own
 * profile, and shows Follow otherwise.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;
import android.view.View;

import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class FollowStatusCallback implements AsyncCallback {
        final ShareActivity activity;

        FollowStatusCallback(ShareActivity activity) {
            this.activity=activity;
        }

        @Override
        public void handleResponse(Object response) {
            updateFollowButton((BackendlessCollection<BackendlessUser>) response);
        }

        public void updateFollowButton(BackendlessCollection<BackendlessUser> responseList){
            boolean isFollowing = false;
            if(responseList.getData().size()>0){

                for(int i = 0; i<responseList.getData().size(); i++){
                    // The loop stops at the first match. The own-profile test runs only after an
                    // entry fails to match, so it is reached only when the list is non-empty. For
                    // example, a list of A and B with target B shows UnFollow at B.
                    if(activity.targetUserId.equals(responseList.getData().get(i).getObjectId())){

                        activity.followButton.setVisibility(View.VISIBLE);
                        activity.followButton.setText("UnFollow");
                        isFollowing = true;
                        break;
                    }
                    // Own profile: the button stays hidden
                    if(AppState.currentUser.getObjectId().equals(activity.targetUserId)){
                        activity.followButton.setVisibility(View.GONE);
                        return;
                    }
                }

                // Reached when no entry matched and the profile is not the user's own.
                if(!isFollowing){
                    activity.followButton.setVisibility(View.VISIBLE);
                    activity.followButton.setText("Follow");
                }

            }else{
                // An empty list shows Follow directly, without the own-profile test.
                activity.followButton.setVisibility(View.VISIBLE);
                activity.followButton.setText("Follow");
            }


        }

        @Override
        public void handleFault(BackendlessFault fault) {
            Log.e("fault: ", fault.toString());
        }
    }
