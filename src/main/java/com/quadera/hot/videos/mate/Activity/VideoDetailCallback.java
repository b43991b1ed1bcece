/*
 * Receives a HomeList result for VideoDetailActivity but takes no action: onHomeListLoaded and
 * handleFault both have empty bodies, so neither the response nor a fault changes anything.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class VideoDetailCallback implements AsyncCallback<HomeList> {

    final VideoDetailActivity activity;

    VideoDetailCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(HomeList response) {
        onHomeListLoaded(response);
    }

    public void onHomeListLoaded(HomeList response) {
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }
}
