/*
 * Async callback that casts a loaded response to HomeList and passes it to onHomeListLoaded;
 * neither that method nor the fault handler acts on what it receives.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListEmptyCallback implements AsyncCallback {
    final ShareDailyVideoDetailAvtivity activity;

    HomeListEmptyCallback(ShareDailyVideoDetailAvtivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListLoaded((HomeList) response);
    }

    public void onHomeListLoaded(HomeList homeList){

    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }
}
