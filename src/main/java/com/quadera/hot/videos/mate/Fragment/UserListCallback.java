/*
 * Collects the Backendless users for UserFragment into a new HashSet, copies the set into userList
 * and binds a new FriendListAdapter. It then stops the progress bar and the swipe-refresh spinner.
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

import java.util.ArrayList;
import java.util.HashSet;

class UserListCallback implements AsyncCallback {

    final UserFragment fragment;

    UserListCallback(UserFragment userFragment)
    {
        this.fragment = userFragment;
    }

    @Override
    public void handleResponse(Object response) {
        populateUsers((BackendlessCollection<BackendlessUser>) response);
    }

    public void populateUsers(BackendlessCollection<BackendlessUser> items) {
        // The HashSet drops users that are equal under BackendlessUser's equals/hashCode, and it
        // replaces the fragment's previous set instead of extending it.
        fragment.users = new HashSet<BackendlessUser>();

        for (int i = 0; i < items.getData().size(); i++) {

            fragment.users.add(items.getData().get(i));
        }

        // Copying into an ArrayList gives the adapter an indexed list; its order is the HashSet's
        // iteration order, not the order the server returned.
        fragment.userList = new ArrayList<BackendlessUser>(fragment.users);
        fragment.adapter = new FriendListAdapter(fragment.getActivity(), fragment.userList);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();

        fragment.progressBar.setVisibility(ProgressBar.GONE);
        fragment.swipeRefresh.setRefreshing(false);

        Log.e("##########33#########","#############"+fragment.userList.size());


    }

    /**
     * On a fault the list stays as it was; the progress bar and refresh spinner stop, and the
     * fault's message is shown.
     */
    @Override
    public void handleFault(BackendlessFault fault) {
        fragment.progressBar.setVisibility(ProgressBar.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        Toast.makeText(fragment.getActivity(), fault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
