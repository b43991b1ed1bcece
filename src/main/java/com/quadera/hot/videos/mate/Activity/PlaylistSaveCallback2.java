/*
 * Completion callback for creating a playlist. On success it shows a toast naming the playlist,
 * while faults are ignored.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlaylistSaveCallback2 implements AsyncCallback {
    final PlaylistCreateListener parent;

    PlaylistSaveCallback2(PlaylistCreateListener playlistCreateListener) {
        this.parent = playlistCreateListener;
    }

    @Override
    public void handleResponse(Object response) {
        onPlaylistSaved((PlayList) response);
    }

    public void onPlaylistSaved(PlayList playList) {
        // The name is read from the dialog's EditText when the response arrives, not captured at
        // save time, so the toast shows whatever the field holds at that moment.
        Toast.makeText(this.parent.activity.getApplicationContext(), "Video added to " + this.parent.input.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
