package com.quadera.hot.videos.mate.Adapter;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeListData;

/**
 * Completion handler for a comment save. The result and faults are both ignored, and the shown
 * count was already updated when the comment was posted.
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
    }
}
