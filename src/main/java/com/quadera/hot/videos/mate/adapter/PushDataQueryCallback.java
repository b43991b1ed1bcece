/*
 * Handles the lookup of PushSenddata records for a follow. Each returned record is stamped with
 * this device's id, the followed user's id, the current user's id and AppState.currentUser, then
 * saved again. With no records, a new record is created instead. A fault with code "1009" also
 * creates a new record, through PushRetryCallback. Of the three save paths, only the create and
 * retry callbacks clear owner.querying on success.
 */
package com.quadera.hot.videos.mate.adapter;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Datamodel.PushSenddata;

class PushDataQueryCallback implements AsyncCallback<BackendlessCollection<PushSenddata>> {
    final FollowViewHolder owner;

    PushDataQueryCallback(FollowViewHolder viewHolder) {
        owner = viewHolder;
    }

    public void handleResponse(BackendlessCollection<PushSenddata> pushdatalist) {
        onPushDataLoaded(pushdatalist);
    }

    /**
     * Example: two returned records start two separate asynchronous saves, each with its own
     * PushSaveCallback. Zero records start a single save of a new object.
     */
    public void onPushDataLoaded(BackendlessCollection<PushSenddata> pushdatalist) {


        if (pushdatalist.getData().size() != 0) {

            for (int i = 0; i < pushdatalist.getData().size(); i++) {
                Log.e("444444444444444frnd", "444444444444");
                PushSenddata newPushdata = (PushSenddata) pushdatalist.getData().get(i);

                // These setters overwrite whatever the stored record held with the current device
                // and user values.
                newPushdata.setSenderDeviceid(AppState.deviceId);
                newPushdata.setFollowingId(owner.followingId);
                newPushdata.setFollowerId(Constants.currentUserId);
                newPushdata.setSetFollowerdata(AppState.currentUser);

                AsyncCallback<PushSenddata> saveCallback = new PushSaveCallback(this);
                Backendless.Data.of(PushSenddata.class).save(newPushdata, saveCallback);

            }

        } else {

            PushSenddata newPushdata = new PushSenddata();
            newPushdata.setSenderDeviceid(AppState.deviceId);
            newPushdata.setFollowingId(owner.followingId);
            newPushdata.setFollowerId(Constants.currentUserId);
            newPushdata.setSetFollowerdata(AppState.currentUser);
            AsyncCallback<PushSenddata> saveCallback = new PushCreateCallback(this);
            Backendless.Data.of(PushSenddata.class).save(newPushdata, saveCallback);

        }

    }

    @Override
    public void handleFault(BackendlessFault fault) {
        // Any other fault code creates nothing; it only reaches the flag assignment and the log
        // below.
        if (fault.getCode().equals("1009")) {
            PushSenddata newPushdata = new PushSenddata();
            newPushdata.setFollowingId(owner.followingId);
            newPushdata.setSenderDeviceid(AppState.deviceId);
            newPushdata.setFollowerId(Constants.currentUserId);
            newPushdata.setSetFollowerdata(AppState.currentUser);
            AsyncCallback<PushSenddata> saveCallback = new PushRetryCallback(this);
            Backendless.Data.of(PushSenddata.class).save(newPushdata, saveCallback);
        }
        // This assignment runs on every fault, whether or not a retry save was started above.
        owner.querying = true;
        Log.e("6666666666", "666666666666" + fault.toString());
    }
}
