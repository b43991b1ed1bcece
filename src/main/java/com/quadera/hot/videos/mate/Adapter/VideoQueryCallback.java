/*
 * Completes the post-video dialog from the query for the current user's HomeList records. When
 * none is returned, the holder's createPost is called with the input text; otherwise addToHomeList
 * is called. A success toast is shown in both cases, and a query fault is shown as a toast with
 * its message.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.widget.Toast;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class VideoQueryCallback implements AsyncCallback {
    final PostVideoClickListener parent;

    VideoQueryCallback(PostVideoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onPostQueried((BackendlessCollection<HomeList>) response);
    }

    public void onPostQueried(BackendlessCollection<HomeList> collection) {
        for (HomeList list : collection.getCurrentPage()) {
        }
        // An empty result means the current user has no HomeList yet, so a new post is created;
        // one or more records lead to adding to the existing list.
        if (collection.getData().size() == 0) {
            parent.activity.createPost(parent.input.getText().toString());
        } else {
            parent.activity.addToHomeList(parent.input.getText().toString());
        }
        Toast.makeText(parent.activity.context, "Video Posted Successfully", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Toast.makeText(parent.activity.context, backendlessFault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
