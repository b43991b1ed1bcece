package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

/**
 * Confirms the add with a toast naming the playlist. A failed save shows nothing.
 */
class PlaylistSaveCallback implements AsyncCallback {

    final PlaylistItemAddCallback owner;

    PlaylistSaveCallback(PlaylistItemAddCallback owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(Object response) {
        onPlaylistSaved((PlayList) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onPlaylistSaved(PlayList playList) {
        // The name comes from the shared slot filled by PlaylistItemAddCallback, not from the
        // reply.
        Toast.makeText(owner.owner.activity, "Video added to " + owner.lists[0].getPname(), Toast.LENGTH_SHORT).show();
    }
}
