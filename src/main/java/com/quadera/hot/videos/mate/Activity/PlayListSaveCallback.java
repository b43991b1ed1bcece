/*
 * Completes the create-playlist flow. Once Backendless returns the saved PlayList, it shows a
 * toast with the list name, read again from the dialog's EditText.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlayListSaveCallback implements AsyncCallback {

    final PlayListCreateListener parent;

    PlayListSaveCallback(PlayListCreateListener parent) {
        this.parent = parent;
    }

    @Override
    public void handleResponse(Object response) {
        onPlayListSaved((PlayList) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onPlayListSaved(PlayList newInstance) {
        // The name is taken from the input field through the parent listener, not from the
        // returned PlayList.
        Toast.makeText(parent.activity.getApplicationContext(), "Video added to " + parent.text.getText().toString(), Toast.LENGTH_SHORT).show();
    }
}
