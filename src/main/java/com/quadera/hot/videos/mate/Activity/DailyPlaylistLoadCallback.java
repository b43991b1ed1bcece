/*
 * Fills the daily detail screen's playlist picker from a Backendless query result. Each playlist
 * adds its name to the activity's adapter and the object itself to playLists, in the same order,
 * so a position in the picker matches the same position in playLists.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class DailyPlaylistLoadCallback implements AsyncCallback<BackendlessCollection<PlayList>> {
    final DailyVideoDetailAvtivity activity;
    DailyPlaylistLoadCallback(DailyVideoDetailAvtivity videoDetailAvtivity) {
        this.activity = videoDetailAvtivity;
    }

    @Override
    public void handleResponse(BackendlessCollection<PlayList> playlists) {
        loadDailyPlaylists(playlists);
    }
    public void loadDailyPlaylists(BackendlessCollection<PlayList> playlists){
        // Only the current page of the collection is read, so playlists on later pages do not
        // reach the picker.
        for(PlayList list:playlists.getCurrentPage()){
            activity.playlistAdapter.add(list.getPname());
            activity.playLists.add(list);
        }
        // A single notify after the loop refreshes the adapter once for the whole batch.
        activity.playlistAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
