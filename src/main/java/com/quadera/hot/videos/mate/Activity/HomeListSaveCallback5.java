/*
 * Callback for saving a home list after HomeListAddCallback appends an entry. A successful
 * response is cast to HomeList and passed to onSaved, which takes no further action.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListSaveCallback5 implements AsyncCallback {

    final HomeListAddCallback parent;

    HomeListSaveCallback5(HomeListAddCallback parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onSaved((HomeList) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onSaved(HomeList homeList) {

    }
}
