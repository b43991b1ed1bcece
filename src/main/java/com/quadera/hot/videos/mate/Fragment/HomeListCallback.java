/*
 * Receives a Backendless result of HomeListData for HomeFragment_new, copies it into a fresh list
 * and binds a new HomeListAdapter2 to the fragment's RecyclerView. It then stops the progress bar
 * and swipe-refresh spinner and shows the not-found layout when the result is empty. A fault only
 * stops the refresh spinner.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.HomeListAdapter2;
import com.quadera.hot.videos.mate.Data.HomeListData;

import java.util.ArrayList;

class HomeListCallback implements AsyncCallback {

    final HomeFragment_new fragment;

    HomeListCallback(HomeFragment_new homeFragment)
    {
        this.fragment = homeFragment;
    }

    @Override
    public void handleResponse(Object response) {

        populateList((BackendlessCollection)response);
    }

    public void populateList(BackendlessCollection<HomeListData> items) {
        // A new list on each response means a refresh replaces rather than appends: 10 items
        // followed by a refresh returning 8 leaves 8.
        fragment.items = new ArrayList<HomeListData>();

        for (int i = 0; i < items.getData().size(); i++) {
            fragment.items.add(items.getData().get(i));
        }

        fragment.adapter = new HomeListAdapter2(fragment.getContext(), fragment.items);

        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();

        fragment.progressBar.setVisibility(ProgressBar.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        Log.e("##########33#########","#############"+fragment.items.size());

        // Zero results shows the not-found layout and any other count hides it, so a later
        // non-empty refresh clears an earlier empty state.
        if(fragment.items.size()==0)
        {
            fragment.notFoundLayout.setVisibility(LinearLayout.VISIBLE);
        }
        else
        {
            fragment.notFoundLayout.setVisibility(LinearLayout.GONE);
        }

    }

    @Override
    public void handleFault(BackendlessFault fault) {
        // The progress bar is left as it was when the request fails.
        fragment.swipeRefresh.setRefreshing(false);
    }
}
