/*
 * Completion callback owned by VideoHomeListAddCallback. A successful response is cast to HomeList
 * and passed to onHomeList, whose body is empty, and a fault triggers nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class VideoHomeListCallback implements AsyncCallback {
    final VideoHomeListAddCallback owner;

    VideoHomeListCallback(VideoHomeListAddCallback videoHomeListAddCallback) {
        this.owner = videoHomeListAddCallback;
    }

    @Override
    public void handleResponse(Object o) {
        // A response of another type raises ClassCastException at this cast.
        onHomeList((HomeList)o);
    }
    public void onHomeList(HomeList list){}

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
