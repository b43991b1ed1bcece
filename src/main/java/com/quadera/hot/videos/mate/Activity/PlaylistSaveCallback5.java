/*
 * Success callback for the playlist save started by PlaylistSaveClickListener that shows a toast
 * with the name taken from that listener's input field.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlaylistSaveCallback5 implements AsyncCallback<PlayList> {

    final PlaylistSaveClickListener listener;

    PlaylistSaveCallback5(PlaylistSaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleResponse(PlayList playlist) {
        onPlaylistSaved(playlist);
    }

    public void onPlaylistSaved(PlayList playlist) {
        // The name is read from the EditText when the response arrives, not from the saved
        // playlist object.
        Toast.makeText(listener.activity.getApplicationContext(), "Video added to " + listener.nameInput.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
