/*
 * Receives the query for the post being commented on. For each returned post it stores the post in
 * videos[0], appends the comment and saves the post, with CommentSavedCallback handling each save.
 * A query fault is shown as a toast with the fault message. If the query returns no posts, nothing
 * is saved.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.widget.Toast;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Datamodel.CommentData;

class SaveCommentCallback implements AsyncCallback {
    final HomePostViewHolder activity;
    final HomeListData[] videos;
    final CommentData comment;

    SaveCommentCallback(HomePostViewHolder activity, HomeListData[] videos, CommentData comment) {
        this.activity = activity;
        this.videos = videos;
        this.comment = comment;
    }

    @Override
    public void handleResponse(Object response) {
        onVideosLoaded((BackendlessCollection<HomeListData>) response);
    }

    public void onVideosLoaded(BackendlessCollection<HomeListData> videosBackendlessCollection) {
        for (int j = 0; j < videosBackendlessCollection.getData().size(); j++) {
            // Each iteration overwrites videos[0], so after the loop it holds the last returned
            // post; the same CommentData is added to every post in the result.
            videos[0] = videosBackendlessCollection.getData().get(j);
            videos[0].addcomment(comment);
            Backendless.Data.of(HomeListData.class).save(videos[0], new CommentSavedCallback(this));
        }
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Toast.makeText(activity.context, backendlessFault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
