/*
 * Adds Backendless users to UserFriendListFragment's friends collection and binds a new
 * FriendListAdapter on each response. Faults are logged and shown as a Toast. The progress bar is
 * hidden in both cases.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.FriendListAdapter;

class UserFriendListCallback implements AsyncCallback {

    final UserFriendListFragment fragment;

    UserFriendListCallback(UserFriendListFragment friendListFragment) {
        this.fragment = friendListFragment;
    }

    @Override
    public void handleResponse(Object response) {
        populateFriends((BackendlessCollection<BackendlessUser>) response);
    }

    public void populateFriends(BackendlessCollection<BackendlessUser> items) {
        // Users are added to the fragment's existing friends collection, which this method does
        // not clear first.
        for (int i = 0; i < items.getData().size(); i++) {

            fragment.friends.add(items.getData().get(i));
        }

        Log.e("friends",""+fragment.friends.size());

        // Each response builds a new adapter over the whole collection rather than updating the
        // previous one.
        fragment.adapter = new FriendListAdapter(fragment.getActivity(), fragment.friends);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();

        fragment.progressBar.setVisibility(ProgressBar.GONE);
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("fault: ",fault.toString());
        fragment.progressBar.setVisibility(ProgressBar.GONE);
        Toast.makeText(fragment.getActivity(), fault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
