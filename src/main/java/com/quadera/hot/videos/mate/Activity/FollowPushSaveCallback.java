/*
 * Callback for a PushSenddata save started by FollowRequestCheckCallback. Success and fault both
 * only write error-level log lines, so the outcome does not reach the user or the activity.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;

class FollowPushSaveCallback implements AsyncCallback {

    final FollowRequestCheckCallback owner;

    FollowPushSaveCallback(FollowRequestCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(Object response) {
        onPushSaved((PushSenddata) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("5555555555555", "55555555555555");
        // fault.toString() puts the Backendless error details into the log.
        Log.e("EEEEEEEEEEE", "FFFFFFFFF" + fault.toString());

    }

    public void onPushSaved(PushSenddata pushData) {
        Log.e("33333333333", "3333333333333");
    }
}
