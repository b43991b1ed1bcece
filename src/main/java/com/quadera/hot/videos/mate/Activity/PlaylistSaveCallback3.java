/*
 * Save callback that shows a toast naming the playlist the video was added to.
 */
package com.quadera.hot.videos.mate.Activity;

import android.widget.Toast;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlaylistSaveCallback3 implements AsyncCallback {
    final PlaylistFindCallback findCallback;

    PlaylistSaveCallback3(PlaylistFindCallback findCallback) {
        this.findCallback = findCallback;
    }

    @Override
    public void handleResponse(Object response) {
        showAddedToast((PlayList) response);
    }

    public void showAddedToast(PlayList response){
        // The name comes from the shared holder playlists[0], set by PlaylistFindCallback, not
        // from the saved response. For example, a holder named Music gives "Video added to Music".
        Toast.makeText(findCallback.playlistSelectListener.activity, "Video added to "+ findCallback.playlists[0].getPname(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
