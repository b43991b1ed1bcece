/*
 * Replaces VideosFragment's items with a Backendless page of HomeListData, binds a new
 * HomeListAdapter2, and stops the progress bar and the refreshLayout spinner.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.HomeListAdapter2;
import com.quadera.hot.videos.mate.Data.HomeListData;

import java.util.ArrayList;

class VideosListCallback implements AsyncCallback {

    final VideosFragment fragment;

    VideosListCallback(VideosFragment videosFragment)
    {
        this.fragment = videosFragment;
    }

    @Override
    public void handleResponse(Object response) {

        populateVideos((BackendlessCollection)response);
    }

    public void populateVideos(BackendlessCollection<HomeListData> items) {
        // A fresh list on each response makes a pull-to-refresh replace the earlier items. An
        // empty result leaves an empty list, and this class shows no separate empty-state view.
        fragment.items = new ArrayList<HomeListData>();

        for (int i = 0; i < items.getData().size(); i++) {
            fragment.items.add(items.getData().get(i));
        }

        fragment.adapter = new HomeListAdapter2(fragment.getContext(), fragment.items);

        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
        fragment.progressBar.setVisibility(ProgressBar.GONE);
        fragment.refreshLayout.setRefreshing(false);
        Log.e("##########33#########","#############"+fragment.items.size());

    }

    /**
     * On a fault the list stays as it was; the progress bar and the refreshLayout spinner stop, and
     * the fault's message is shown.
     */
    @Override
    public void handleFault(BackendlessFault fault) {
        fragment.progressBar.setVisibility(ProgressBar.GONE);
        fragment.refreshLayout.setRefreshing(false);
        Toast.makeText(fragment.getContext(), fault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
