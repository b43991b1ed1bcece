/*
 * Completion callback for saving a HomeList after a video was added to it. Both the success path
 * and the fault path are empty, so the outcome is never reported to the user.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListSaveCallback2 implements AsyncCallback {
    final HomeListCallback parent;

    HomeListSaveCallback2(HomeListCallback homeListCallback) {
        this.parent = homeListCallback;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListSaved((HomeList) response);
    }

    public void onHomeListSaved(HomeList homeList) {
    }

    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
