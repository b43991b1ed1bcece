/*
 * Receives the reply to a HomeList save made for ShareVideoDetailActivity. A success is cast to
 * HomeList and passed to onHomeListSaved; neither path changes the activity or shows anything.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListSaveCallback4 implements AsyncCallback {

    final ShareVideoDetailActivity activity;

    HomeListSaveCallback4(ShareVideoDetailActivity activity) {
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
