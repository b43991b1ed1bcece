/*
 * Backendless callback that, on success, toasts "Video added to" plus the text now in the owning
 * CreatePlaylistClickListener's field; a fault shows no message.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class CreatePlaylistItemCallback implements AsyncCallback {

    final CreatePlaylistClickListener owner;

    CreatePlaylistItemCallback(CreatePlaylistClickListener click) {
        owner = click;
    }

    @Override
    public void handleResponse(Object response) {
        onPlaylistAdded((PlayList) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onPlaylistAdded(PlayList playList) {
        // The name is read from owner.text when the reply arrives, so an edit to the field after
        // the click changes the toast.
        Toast.makeText(owner.activity.getApplicationContext(), "Video added to " + owner.text.getText().toString(), Toast.LENGTH_SHORT).show();
    }
}
