/*
 * Handles the playlist query sent from PlaylistDialogListener: it finds the playlist whose name
 * matches the chosen one, appends a PlayListData entry for the current video and saves the
 * playlist. The holder array is shared with PlaylistSaveCallback4, which reads the saved
 * playlist's name from it for its toast.
 */
package com.quadera.hot.videos.mate.Activity;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class PlaylistLoadCallback3 implements AsyncCallback<BackendlessCollection<PlayList>> {

    final PlaylistDialogListener owner;
    final String playlistName;
    final PlayList[] playlistHolder;

    PlaylistLoadCallback3(PlaylistDialogListener owner, String playlistName, PlayList[] playlistHolder) {
        this.owner = owner;
        this.playlistName = playlistName;
        this.playlistHolder = playlistHolder;
    }

    @Override
    public void handleResponse(BackendlessCollection<PlayList> response) {
        onPlaylistsLoaded(response);
    }

    public void onPlaylistsLoaded(BackendlessCollection<PlayList> response) {
        for (int pl = 0; pl < response.getData().size(); pl++) {
            // Compared against the raw, unescaped name, so an exact match is needed even though
            // the query already filtered by it; with no match nothing is saved.
            if (response.getData().get(pl).getPname().equals(playlistName)) {
                owner.activity.favouriteAdded = true;
                final PlayListData playlistEntry = new PlayListData();
                // Filled before the save so PlaylistSaveCallback4 can read the name back through
                // playlistHolder[0].
                playlistHolder[0] = response.getData().get(pl);
                playlistEntry.setVideotitle(owner.activity.videoTitle);
                playlistEntry.setType("Youtube");
                playlistEntry.setUserid(AppState.userId);
                playlistEntry.setPlaylistname(playlistHolder[0].getPname());
                playlistEntry.setVideoid(AppState.videoId);
                playlistEntry.setThumburl(owner.activity.videoUrl);
                playlistEntry.setVduration(owner.activity.duration);
                playlistEntry.setChannelname(owner.activity.channelTitle);
                playlistEntry.setChannelid(owner.activity.channelId);
                playlistHolder[0].addItem(playlistEntry);
                if (owner.activity.favouriteAdded) {
                    Backendless.Data.of(PlayList.class).save(playlistHolder[0], new PlaylistSaveCallback4(this));
                }
                // Only the first matching playlist gets the entry, even if several share the name.
                break;
            }
        }
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }
}
