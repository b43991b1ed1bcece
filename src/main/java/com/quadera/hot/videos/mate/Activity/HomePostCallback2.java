/*
 * Backendless callback whose successful response is cast to HomeList and handed to
 * onHomeListSaved. That method ends the flow without touching the activity or the screen.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomePostCallback2 implements AsyncCallback {

    final VideoDetailActivityActivity activity;

    HomePostCallback2(VideoDetailActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListSaved((HomeList) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onHomeListSaved(HomeList homeList) {
    }
}
