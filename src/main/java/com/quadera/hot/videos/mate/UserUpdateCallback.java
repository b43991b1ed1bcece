/*
 * Middle step of the Backendless login chain. Once BackendlessLoginCallback's user update is
 * saved, it reloads that user by id with the "following" relation and passes the result to
 * FollowingLoadCallback2. On a fault it hides the progress dialog and logs the fault, and the
 * chain stops there.
 */
package com.quadera.hot.videos.mate;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessUser;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;

import java.util.ArrayList;
import java.util.List;

class UserUpdateCallback implements AsyncCallback {
    final BackendlessLoginCallback callback;

    UserUpdateCallback(BackendlessLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleResponse(Object response) {
        onUserUpdated((BackendlessUser) response);
    }

    public void onUserUpdated(BackendlessUser createdUser) {
        List<String> fields = new ArrayList<>();
        fields.add("following");
        // The lookup uses getUserId, the same id the login stored in preferences.
        Backendless.Data.of(BackendlessUser.class).findById(createdUser.getUserId(),fields, new FollowingLoadCallback2(this));
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {
        callback.activity.progressDialog.hide();
        Log.e("UUUUUUUUUUUUUU", backendlessFault.toString());

    }
}
