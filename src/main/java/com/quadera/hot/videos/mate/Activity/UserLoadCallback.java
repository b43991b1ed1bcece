/*
 * Loads the current user into AppState.currentUser, then either sends a request push or checks for
 * a pending request, depending on the activity's status.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

class UserLoadCallback implements AsyncCallback<BackendlessUser> {

    final UserActivity activity;

    UserLoadCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(BackendlessUser response) {
        onUserLoaded(response);
    }

    public void onUserLoaded(BackendlessUser response) {
        Log.e("}}}}}}}}}}}}}}}}}}}", response.toString());
        AppState.currentUser = response;
        Log.e("DEDDDDDDDDDDDDDD", "DDDDDDDDDDDDDDD" + AppState.statusInfo);
        // activity.status must be non-null here, as equals is called on it; a match with
        // AppState.requestStatus sends the push.
        if (activity.status.equals(AppState.requestStatus)) {
            // The string "true" picks senderId as the push target; any other value, including
            // "True", uses deviceId.
            if (activity.notification.equals("true")) {
                activity.sendRequestPush(activity.senderId, activity.status);
            } else {
                activity.sendRequestPush(activity.deviceId, activity.status);
            }
        } else {
            activity.checkPendingRequest();
        }
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("fklasjkkkkkkkkkkkkkkkk", fault.toString());
    }
}
