package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

/**
 * Save callback for a newly created playlist. Its toast names the playlist from the EditText's
 * current text, not from the saved object.
 * Confirms the add with a toast naming the playlist. A failed save shows nothing.
 */
class PlaylistSaveCallback implements AsyncCallback {
// ------------------------------ FIELDS ------------------------------

    final CreatePlaylistDialogListener parent;

    final PlaylistItemAddCallback owner;

// --------------------------- CONSTRUCTORS ---------------------------

    PlaylistSaveCallback(CreatePlaylistDialogListener parent) {
        this.parent = parent;
        this.owner = null;
    }

    PlaylistSaveCallback(PlaylistItemAddCallback owner) {
        this.parent = null;
        this.owner = owner;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface AsyncCallback ---------------------

    @Override
    public void handleResponse(Object response) {
        PlayList savedPlaylist = (PlayList) response;
        if (owner != null) {
            onPlaylistSaved(savedPlaylist);
            return;
        }
        showAddedToast(savedPlaylist);
    }

// -------------------------- OTHER METHODS --------------------------

    public void showAddedToast(PlayList playlist) {
        Toast.makeText(parent.activity.getApplicationContext(), "Video added to " + parent.nameInput.getText().toString(), Toast.LENGTH_SHORT).show(); //show that the item has been added to the new playlist using a toast
    }

    public void onPlaylistSaved(PlayList playList) {
        // The name comes from the shared slot filled by PlaylistItemAddCallback, not from the
        // reply.
        Toast.makeText(owner.owner.activity, "Video added to " + owner.lists[0].getPname(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Failures are ignored, so the user gets no message when the save fails.
     */
    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
