package com.quadera.hot.videos.mate.Activity;

import android.view.View;
import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Adapter.HomeListAdapter;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.favourite.CreatedDateComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects every HomeListData from the result, stamps each with AppState.fbId, sorts the list with
 * CreatedDateComparator, then builds a new adapter and hides the progress bar. A fault hides the
 * progress bar and shows its message.
 */
class VideoListCallback implements AsyncCallback<BackendlessCollection<HomeList>> {

    final UserVideoPostActivity activity;

    VideoListCallback(UserVideoPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(BackendlessCollection<HomeList> response) {
        onVideosLoaded(response);
    }

    public void onVideosLoaded(BackendlessCollection<HomeList> response) {

        // Only the current page of the result is read.
        for (HomeList homeData : response.getCurrentPage()) {
            List<HomeListData> posts = new ArrayList<>(homeData.gethvdata());
            for (int j = 0; j < posts.size(); j++) {
                HomeListData post = posts.get(j);
                post.setFbid(AppState.fbId);
                activity.postedVideos.add(post);
            }
        }
        // postedVideos is appended to, not cleared, so entries from earlier calls stay in the
        // sorted list.
        Collections.sort(activity.postedVideos, new CreatedDateComparator());
        activity.adapter = new HomeListAdapter(activity, activity.postedVideos, activity.recyclerView);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        // As on the other failed loads: the progress bar goes and the fault's message shows.
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), fault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
