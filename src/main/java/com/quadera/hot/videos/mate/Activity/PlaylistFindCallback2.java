/*
 * Fills the activity's playlist picker from a Backendless query. Each PlayList on the returned
 * page adds its name to playlistAdapter and itself to playlists, and then the adapter is told to
 * refresh.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlaylistFindCallback2 implements AsyncCallback {

    final ShareVideoDetailActivity activity;

    PlaylistFindCallback2(ShareVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(Object response) {
        addPlaylists(((BackendlessCollection<PlayList>) response));
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void addPlaylists(BackendlessCollection<PlayList> playlist) {
        // Names and objects are appended together, so adapter position i and playlists.get(i) stay
        // on the same playlist, as PlaylistSelectListener3 expects. Only the current page is read.
        for (PlayList plist : playlist.getCurrentPage()) {
            activity.playlistAdapter.add(plist.getPname());
            activity.playlists.add(plist);
        }
        activity.playlistAdapter.notifyDataSetChanged();
    }

}
