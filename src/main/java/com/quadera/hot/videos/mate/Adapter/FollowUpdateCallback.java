/*
 * Completion callback for the unfollow update started by UnfollowConfirmListener. On success the
 * response is cast to BackendlessUser and stored as AppState.currentUser, so later follow checks
 * read the server's following list. A fault is only logged and leaves the current user unchanged.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class FollowUpdateCallback implements AsyncCallback
{
    final UnfollowConfirmListener parent;

    FollowUpdateCallback(UnfollowConfirmListener parent)
    {
        this.parent = parent;
    }


    @Override
    public void handleResponse(Object response)
    {
        setCurrentUser((BackendlessUser) response);
    }

    public void setCurrentUser(BackendlessUser user)
    {
        AppState.currentUser=user;
        Log.e("New frieds Updated", "SuccessFully");
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault)
    {
        Log.e("New frieds Update Fault",backendlessFault.toString());
    }
}
