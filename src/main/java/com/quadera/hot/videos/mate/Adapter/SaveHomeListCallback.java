/*
 * Logs the outcome of saving the home list after AddVideoCallback appended a video to it. A
 * success writes a fixed log line and a fault logs the fault text; nothing on screen changes
 * either way.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.HomeList;

class SaveHomeListCallback implements AsyncCallback {
    final AddVideoCallback parent;

    SaveHomeListCallback(AddVideoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onHomeListSaved((HomeList) response);
    }

    public void onHomeListSaved(HomeList homeList) {
        Log.e("Saving Response ", "last else");
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("Saving Fault ", backendlessFault.toString());
    }
}
