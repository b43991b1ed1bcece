/*
 * Receives the result of an asynchronous Backendless call and only logs it: success writes a fixed
 * message and a fault writes the fault text.
 */
package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

class DeviceRegistrationCallback implements AsyncCallback {

    final HomeActivity activity;

    DeviceRegistrationCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        // A non-null response that is not a Void fails this cast with a ClassCastException.
        onDeviceRegistered((Void) response);
    }

    public void onDeviceRegistered(Void aVoid) {
        Log.e("DEvice", "Registered");
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        Log.e("DEvice Registration", backendlessFault.toString());
    }
}
