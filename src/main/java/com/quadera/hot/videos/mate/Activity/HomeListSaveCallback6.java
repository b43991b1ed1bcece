/*
 * Completion callback for the home-list save started by OwnedHomeListSaveCallback. A successful
 * response is cast to HomeList and passed to onHomeListSaved, whose body is empty, and a fault
 * triggers nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListSaveCallback6 implements AsyncCallback {
    final OwnedHomeListSaveCallback owner;
    HomeListSaveCallback6(OwnedHomeListSaveCallback ownedHomeListSaveCallback) {
        this.owner = ownedHomeListSaveCallback;
    }

    @Override
    public void handleResponse(Object response) {
        // A response that is not a HomeList raises ClassCastException at this cast.
        onHomeListSaved((HomeList)response);
    }
    public void onHomeListSaved(HomeList homePost){}


    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
