/*
 * Appends every user in a Backendless response to the AddFriends list, refreshes its adapter so
 * the new rows appear, and hides the dialog. A fault is logged and then hides the same dialog, so
 * the screen never stays blocked whichever way the call ends.
 */
package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

/**
 * Receives the users who follow the current user for AddFriends and hides its progress on both
 * success and failure.
 */
class FriendsAddCallback implements AsyncCallback {
    final AddFriends owner;

    FriendsAddCallback(AddFriends owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(Object response) {
        // The raw response is cast to a collection of users, so a response of any other type
        // throws ClassCastException here.
        onFollowersLoaded((BackendlessCollection<BackendlessUser>) response);
    }

    public void onFollowersLoaded(BackendlessCollection<BackendlessUser> collection) {
        for (int j = 0; j < collection.getData().size(); j++) {

            BackendlessUser user = collection.getData().get(j);

            // Users are appended rather than replacing the list, so a second response adds to
            // whatever rows are already there.
            owner.users.add(user);
        }
        owner.adapter.notifyDataSetChanged();
        Log.e("###############", "##########" + owner.users.size());
        owner.progressDialog.hide();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("$$$$$$$$$$$$$", "$$$$$$$$$$$$$$" + backendlessFault);
        owner.progressDialog.hide();
    }
}
