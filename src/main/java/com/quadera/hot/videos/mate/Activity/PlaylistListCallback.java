/*
 * Fills the playlist picker from a query result, adding each playlist's name to the adapter and
 * the PlayList itself to the activity's list.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlaylistListCallback implements AsyncCallback {
    final ShareDailyVideoDetailAvtivity activity;

    PlaylistListCallback(ShareDailyVideoDetailAvtivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleResponse(Object response) {
        BackendlessCollection<PlayList> responseList = (BackendlessCollection<PlayList>) response;
        loadPlaylists(responseList);
    }

    public void loadPlaylists(BackendlessCollection<PlayList> responseList){
        // Only the current page is read. Both lists receive items in the same order, so picker
        // index i matches playLists index i, which PlaylistSelectListener2 relies on.
        for (PlayList playList: responseList.getCurrentPage()) {
            activity.playlistAdapter.add(playList.getPname());
            activity.playLists.add(playList);
        }
        activity.playlistAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }
}
