/*
 * Receives the result of a HomeList call and discards it. The response is cast to HomeList and
 * passed to a method with an empty body, and faults are ignored. A response that is not a HomeList
 * throws ClassCastException in handleResponse.
 */
package com.quadera.hot.videos.mate.Adapter;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class EmptyHomeListCallback implements AsyncCallback {
    final HomePostViewHolder activity;

    EmptyHomeListCallback(HomePostViewHolder activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListReceived((HomeList) response);
    }

    public void onHomeListReceived(HomeList homeList) {
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
    }
}
