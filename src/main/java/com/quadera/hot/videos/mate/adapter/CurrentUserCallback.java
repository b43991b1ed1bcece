/*
 * Completion callback for the user update that FollowingUpdateCallback starts. On success it
 * stores the returned user as AppState.currentUser. On failure it only logs the fault.
 */
package com.quadera.hot.videos.mate.adapter;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class CurrentUserCallback implements AsyncCallback<BackendlessUser> {
    final FollowingUpdateCallback parent;

    CurrentUserCallback(FollowingUpdateCallback inner) {
        parent = inner;
    }

    @Override
    public void handleResponse(BackendlessUser response)
    {

        setCurrentUser(response);

    }


    /**
     * Replaces the shared user object with the one returned by the update, so later readers of
     * AppState see it.
     */
    public void setCurrentUser(BackendlessUser item) {
        AppState.currentUser = item;
    }


    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("fklasjkkkkkkkkkkkkkkkk",fault.toString());
    }

}
