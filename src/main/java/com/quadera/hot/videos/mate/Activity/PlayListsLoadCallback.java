/*
 * Fills the playlist chooser from a Backendless query result. Each PlayList on the current page
 * adds its name to playlistAdapter and itself to playlists, so a label and its record share the
 * same index.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlayListsLoadCallback implements AsyncCallback {

    final VideoDetailActivity activity;

    PlayListsLoadCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        onPlayListsLoaded((BackendlessCollection<PlayList>) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void onPlayListsLoaded(BackendlessCollection<PlayList> foundPlayLists) {
        for (PlayList list : foundPlayLists.getCurrentPage()) {
            activity.playlistAdapter.add(list.getPname());
            activity.playlists.add(list);
        }
        // A single refresh after the loop redraws the chooser once, not once for each added list.
        activity.playlistAdapter.notifyDataSetChanged();
    }
}
