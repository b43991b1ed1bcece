/*
 * Receives the reply to the playlist save started by CreatePlaylistConfirmListener. On success it
 * toasts "Video added to" plus the name still in the owner's text field; a fault shows nothing.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class CreatePlaylistSaveCallback implements AsyncCallback {

    final CreatePlaylistConfirmListener owner;

    CreatePlaylistSaveCallback(CreatePlaylistConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(Object response) {
        // The response is cast to PlayList, so any other reply type throws ClassCastException
        // here.
        onPlaylistSaved((PlayList) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onPlaylistSaved(PlayList playList) {
        Toast.makeText(owner.activity.getApplicationContext(), "Video added to " + owner.text.getText().toString(), Toast.LENGTH_SHORT).show();
    }
}
