/*
 * Receives a page of Backendless users for the AddFriends screen. It adds each user to the owner's
 * users list, refreshes the adapter and hides the progress dialog. On a fault it logs the fault
 * and hides the dialog.
 */
package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class FriendsLoadCallback implements AsyncCallback {
    final AddFriends owner;

    FriendsLoadCallback(AddFriends owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(Object response) {
        // Unchecked cast: the response is assumed to be a collection of BackendlessUser.
        onFriendsLoaded((BackendlessCollection<BackendlessUser>) response);
    }

    public void onFriendsLoaded(BackendlessCollection<BackendlessUser> collection) {
        // Appends to owner.users without clearing it, so users from earlier loads stay in the
        // list. An empty page adds nothing.
        for (int j = 0; j < collection.getData().size(); j++) {

            BackendlessUser user = collection.getData().get(j);

            owner.users.add(user);

            // The adapter is notified once per added user inside the loop, so an empty page never
            // notifies it.
            owner.adapter.notifyDataSetChanged();
        }
        Log.e("###############", "##########" + owner.users.size());
        // The dialog is hidden whether or not the page held any users.
        owner.progressDialog.hide();
        Log.e("###############", "##########" + owner.users.size());

    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("$$$$$$$$$$$$$", "$$$$$$$$$$$$$$" + backendlessFault);
        owner.progressDialog.hide();
    }
}
