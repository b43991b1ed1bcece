package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

/**
 * Result of the follow update. On success the user returned by the server becomes
 * AppState.currentUser; faults are only logged.
 */
class FollowResetCallback implements AsyncCallback
{
    final FollowToggleClickListener parent;

    FollowResetCallback(FollowToggleClickListener parent)
    {
        this.parent = parent;
    }


    @Override
    public void handleResponse(Object response)
    {
        resetCurrentUser((BackendlessUser) response);
    }

    public void resetCurrentUser(BackendlessUser user)
    {
        AppState.currentUser=user;
        Log.e("New friends Updated", "SuccessFully");
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault)
    {
        Log.e("Newfriends Update Fault",backendlessFault.toString());
    }
}
