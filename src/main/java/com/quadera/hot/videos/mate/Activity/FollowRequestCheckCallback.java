/*
 * Handles the reply to a PushSenddata lookup made for UserActivity and then saves follow data that
 * points at the viewed user. For a non-empty result, each returned record is overwritten with the
 * followed user id, this device's id, the current user id and the current user object, and then
 * saved again. An empty result saves one new record with the same values. A fault whose code is
 * "1009" also creates and saves a new record, through SendPushRetryCallback.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;

class FollowRequestCheckCallback implements AsyncCallback {

    final UserActivity activity;

    FollowRequestCheckCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        handleFollowRequests((BackendlessCollection<PushSenddata>) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {
        if(fault.getCode().equals("1009")) {
            PushSenddata senddata = new PushSenddata();
            senddata.setFollowingId(activity.userId);
            senddata.setSenderDeviceid(AppState.deviceId);
            senddata.setFollowerId(Constants.currentUserId);
            senddata.setSetFollowerdata(AppState.currentUser);
            Backendless.Data.of(PushSenddata.class).save(senddata, new SendPushRetryCallback(this));
        }
        // Set on every fault, whether the code is 1009 or not, and before the retry save returns.
        activity.isRequestPending = true;
        Log.e("6666666666", "666666666666" + fault.toString());
    }

    public void handleFollowRequests(BackendlessCollection<PushSenddata> requests) {
        // Each record gets its own FollowPushSaveCallback, so n records mean n independent saves
        // whose replies may arrive in any order.
        if (requests.getData().size() != 0) {
            for (int i = 0; i < requests.getData().size(); i++) {
                Log.e("444444444444444user", "444444444444");
                PushSenddata push_data = requests.getData().get(i);
                push_data.setFollowingId(activity.userId);
                push_data.setSenderDeviceid(AppState.deviceId);
                push_data.setFollowerId(Constants.currentUserId);
                push_data.setSetFollowerdata(AppState.currentUser);
                Backendless.Data.of(PushSenddata.class).save(push_data, new FollowPushSaveCallback(this));
            }
        } else {
            PushSenddata push_data = new PushSenddata();
            push_data.setFollowingId(activity.userId);
            push_data.setSenderDeviceid(AppState.deviceId);
            push_data.setFollowerId(Constants.currentUserId);
            push_data.setSetFollowerdata(AppState.currentUser);
            // A new record's reply goes to SendPushCallback, unlike the update path above.
            Backendless.Data.of(PushSenddata.class).save(push_data, new SendPushCallback(this));
        }
    }
}
