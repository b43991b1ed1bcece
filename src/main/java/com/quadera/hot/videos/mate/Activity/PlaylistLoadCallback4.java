/*
 * Fills the video detail screen's playlist picker from a Backendless query. Each playlist adds its
 * name to the adapter and its object to the activity's playlists, in the same order, so picker
 * positions line up with list positions.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlaylistLoadCallback4 implements AsyncCallback<BackendlessCollection<PlayList>> {

    final VideoDetailActivityActivity activity;

    PlaylistLoadCallback4(VideoDetailActivityActivity videoDetailActivityActivity) {
        this.activity = videoDetailActivityActivity;
    }

    @Override
    public void handleResponse(BackendlessCollection<PlayList> bc) {
        loadPlaylists(bc);
    }

    public void loadPlaylists(BackendlessCollection<PlayList> bc){
        // Only the current page is read, and any further pages are not requested.
        for(PlayList list:bc.getCurrentPage()){
            activity.playlistAdapter.add(list.getPname());
            activity.playlists.add(list);
        }
        // The adapter is notified once after all names are added.
        activity.playlistAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
