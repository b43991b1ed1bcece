/*
 * Backendless save callback for a HomeList record: a successful response is cast to HomeList and
 * handed to onHomeListSaved, which takes no action, and a fault is ignored.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class HomeListSaveCallback implements AsyncCallback {
// ------------------------------ FIELDS ------------------------------

    final DailyVideoDetailAvtivitynew activity;

// --------------------------- CONSTRUCTORS ---------------------------

    HomeListSaveCallback(DailyVideoDetailAvtivitynew activity) {
        this.activity = activity;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface AsyncCallback ---------------------

    @Override
    public void handleResponse(Object response) {
        // The cast expects the saved HomeList back; any other response type throws
        // ClassCastException.
        onHomeListSaved((HomeList) response);
    }

// -------------------------- OTHER METHODS --------------------------

    public void onHomeListSaved(HomeList homeList) {

    }

    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
