/*
 * Backendless callback for a home-list request from the daily detail screen. A successful response
 * is cast to HomeList and handed to onHomeListLoaded, whose body is empty, and a fault triggers
 * nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class DailyHomeListCallback implements AsyncCallback {
    final DailyVideoDetailAvtivity activity;
    DailyHomeListCallback(DailyVideoDetailAvtivity videoDetailAvtivity) {
        this.activity = videoDetailAvtivity;
    }

    @Override
    public void handleResponse(Object response) {
        // The cast happens here, so a response of any other type raises ClassCastException before
        // onHomeListLoaded runs.
        onHomeListLoaded((HomeList)response);
    }
    public void onHomeListLoaded(HomeList homeListUpdate){}

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
