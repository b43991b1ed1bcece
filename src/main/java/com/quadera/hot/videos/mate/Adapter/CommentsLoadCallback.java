/*
 * Fills the holder's like list from a query for posts. Each returned post is written into
 * videos[0], and its likes, read through getcommentnew, replace the holder's likes, so the last
 * post in the result wins. A LikeListAdapter over those likes is then set on the holder's
 * likeList. Faults are logged only.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Datamodel.LikeData;

import java.util.ArrayList;

class CommentsLoadCallback implements AsyncCallback {

    final HomePostViewHolder activity;
    final HomeListData[] videos;

    CommentsLoadCallback(HomePostViewHolder activity, HomeListData[] videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public void handleResponse(Object response) {
        onCommentsLoaded((BackendlessCollection<HomeListData>) response);
    }

    public void onCommentsLoaded(BackendlessCollection<HomeListData> collection) {
        for (int i = 0; i < collection.getData().size(); i++) {
            Log.e("%%%%", "%%%%%" + collection.getData().get(i).getcommentnew());
            videos[0] = collection.getData().get(i);
            activity.likes = new ArrayList<LikeData>(videos[0].getcommentnew());
        }
        // When the result is empty, the adapter is built over whatever likes the holder already
        // had.
        LikeListAdapter comment = new LikeListAdapter(activity.itemView.getContext(), activity.likes);
        activity.likeList.setAdapter(comment);
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("TTTTTTTTTT", "%%%%%");
    }
}
