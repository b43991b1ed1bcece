/*
 * Appends a Backendless page of HomeListData posts to UserVideopostFragment's videos and writes
 * the total count into whichever host activity holds the fragment. It then sorts the list with
 * CreatedDateComparator and binds a new HomeListAdapter. Faults are logged, shown as a Toast and
 * hide the progress bar.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Activity.ShareActivity;
import com.quadera.hot.videos.mate.Activity.UserActivity;
import com.quadera.hot.videos.mate.Adapter.HomeListAdapter;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.favourite.CreatedDateComparator;

import java.util.Collections;

class UserVideoPostCallback implements AsyncCallback {

    final UserVideopostFragment fragment;

    UserVideoPostCallback(UserVideopostFragment videopostFragment) {
        this.fragment = videopostFragment;
    }

    @Override
    public void handleResponse(Object response) {
        populateVideoPosts((BackendlessCollection) response);
    }

    public void populateVideoPosts(BackendlessCollection<HomeListData> items) {

        for (int i = 0; i < items.getData().size(); i++) {

            HomeListData homeListData = items.getData().get(i);
            fragment.videos.add(homeListData);
        }

        // The host may be UserActivity or ShareActivity, and each cast is tried in its own try
        // block. The cast that does not match throws ClassCastException, as does a null activity's
        // field access throw NullPointerException, and both are swallowed.
        try {
            UserActivity activity = (UserActivity) fragment.getActivity();
            // The count is written to the hosting UserActivity's own view.
            activity.totalPostText.setText(String.valueOf(fragment.videos.size()));
        }catch (Exception e){}

        // With ShareActivity as host, the count goes to postCountView; 12 posts shows "12".
        try {
            Log.e("sizeeeeeeee",""+fragment.videos.size());
            ShareActivity activity = (ShareActivity) fragment.getActivity();
            activity.postCountView.setText(String.valueOf(fragment.videos.size()));
        }catch (Exception e){}

        // Sorting happens after the count is written and before the adapter is built, so the
        // adapter sees the sorted order, which CreatedDateComparator defines.
        Collections.sort(fragment.videos,new CreatedDateComparator());

        fragment.adapter = new HomeListAdapter(fragment.getActivity(), fragment.videos, fragment.recyclerView);
        fragment.recyclerView.setAdapter(fragment.adapter);

        fragment.progressBar.setVisibility(ProgressBar.GONE);

    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("cant GEt Posted Videos",fault.toString());
        fragment.progressBar.setVisibility(ProgressBar.GONE);
        Toast.makeText(fragment.getActivity(), fault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
