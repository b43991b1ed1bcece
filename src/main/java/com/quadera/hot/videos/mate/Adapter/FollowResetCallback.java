package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

/**
 * Result of the follow update. On success AppState.currentUser becomes a new, empty
 * BackendlessUser and the response is not kept; faults are only logged.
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
        AppState.currentUser=new BackendlessUser();
        Log.e("New friends Updated", "SuccessFully");
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault)
    {
        Log.e("Newfriends Update Fault",backendlessFault.toString());
    }
}
