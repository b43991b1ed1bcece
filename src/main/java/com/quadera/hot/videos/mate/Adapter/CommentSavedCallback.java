package com.quadera.hot.videos.mate.Adapter;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeListData;

/**
 * Completion handler for a comment save. The result is ignored, and the shown count was already
 * updated when the comment was posted; a fault is shown in a toast.
 */
class CommentSavedCallback implements AsyncCallback {
    final SaveCommentCallback parent;

    CommentSavedCallback(SaveCommentCallback parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onCommentSaved((HomeListData) response);
    }

    public void onCommentSaved(HomeListData videos) {
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Toast.makeText(parent.activity.context, backendlessFault.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
