/*
 * Receives the user saved by FollowingLoadCallback and makes it the app-wide current user; a fault
 * is only logged.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class FollowingUpdateCallback implements AsyncCallback<BackendlessUser> {

    final FollowingLoadCallback owner;

    FollowingUpdateCallback(FollowingLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(BackendlessUser response) {
        onFollowingUpdated(response);
    }

    public void onFollowingUpdated(BackendlessUser response) {
        Log.e("&&&&&&&&&&&&&&&&&&", response.toString());
        // Later reads of AppState.currentUser then see the new following list without another
        // load.
        AppState.currentUser = response;
    }


    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("fklasjkkkkkkkkkkkkkkkk", fault.toString());
    }
}
