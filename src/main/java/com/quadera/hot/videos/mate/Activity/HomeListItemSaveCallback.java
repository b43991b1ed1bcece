/*
 * Receives the reply to saving a HomeList whose new entry was added by HomeListExistsCallback. The
 * response is cast to HomeList and passed to onHomeListItemSaved, which takes no further action.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListItemSaveCallback implements AsyncCallback {

    final HomeListExistsCallback owner;

    HomeListItemSaveCallback(HomeListExistsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListItemSaved((HomeList) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onHomeListItemSaved(HomeList homeList) {

    }
}
