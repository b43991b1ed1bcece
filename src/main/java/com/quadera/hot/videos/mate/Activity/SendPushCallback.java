/*
 * Ends a push send for FollowRequestCheckCallback: success clears activity.isRequestPending, while
 * a fault is only logged and leaves the flag unchanged.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;

class SendPushCallback implements AsyncCallback<PushSenddata> {

    final FollowRequestCheckCallback owner;

    SendPushCallback(FollowRequestCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(PushSenddata response) {
        onPushSent(response);
    }

    public void onPushSent(PushSenddata response) {
        // Cleared only here, so a failed send keeps isRequestPending as it was, with no retry from
        // this class.
        owner.activity.isRequestPending = false;
        Log.e("7777777777", "77777777777");
        Log.e("sssssssssssssssssssss", "sssssssssssssssssssss");
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("88888888888888", "88888888888888888");
        Log.e("EEEEEEEEEEE", "FFFFFFFFF" + fault.toString());
    }
}
