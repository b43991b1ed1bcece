package com.quadera.hot.videos.mate.adapter;

import android.util.Log;

import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;

/**
 * Stores the loaded user as AppState.currentUser. It then either sends the follow push or records
 * the follow request.
 */
class UserLoadCallback implements AsyncCallback<BackendlessUser> {


    final FollowClickListener panel;
    final String status;
    final String deviceId;

    UserLoadCallback(FollowClickListener inner, final String status, final String deviceId) {
        panel = inner;
        this.status = status;
        this.deviceId = deviceId;
    }

    @Override
    public void handleResponse(BackendlessUser response)
    {
        onUserLoaded(response);
    }


    public void onUserLoaded(BackendlessUser item) {

        Log.e("}}}}}}}}}}}}}}}}}}}",item.toString());
        AppState.currentUser = item;
        Log.e("DEDDDDDDDDDDDDDD","DDDDDDDDDDDDDDD"+AppState.deviceId);



        // status is the followed user's status and must be non-null. For a request status the
        // push goes to deviceId first; any other status only records the follow request.
        if (status.equals(AppState.requestStatus)) {


            panel.holder.sendPush(deviceId, status);
        }


        else {

            panel.holder.checkFollowing();

        }

    }






    @Override
    public void handleFault(BackendlessFault fault) {
        Log.e("fklasjkkkkkkkkkkkkkkkk",fault.toString());
    }

}
