/*
 * Callback for the user update sent by FollowQueryCallback after an unfollow. The returned user
 * replaces AppState.currentUser, so later reads see the shortened following list; a failure is
 * only logged and leaves the old user in place.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class CurrentUserUpdateCallback implements AsyncCallback {
        final FollowQueryCallback followQueryCallback;

        CurrentUserUpdateCallback(FollowQueryCallback followQueryCallback) {
            this.followQueryCallback =followQueryCallback;
        }

        @Override
        public void handleResponse(Object response) {
            setCurrentUser((BackendlessUser) response);
            }

        public void setCurrentUser(BackendlessUser user) {
            AppState.currentUser = user;
        }

        @Override
        public void handleFault(BackendlessFault fault) {
            Log.e("fklasjkkkkkkkkkkkkkkkk",fault.toString());
        }
    }
