package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

/**
 * Finds the playlist chosen by name, appends the current Dailymotion video to it and saves it.
 */
class PlaylistQueryCallback implements AsyncCallback {
// ------------------------------ FIELDS ------------------------------

    final PlaylistSelectListener parent;
    final String playlistName;
    final PlayList[] resultHolder;

// --------------------------- CONSTRUCTORS ---------------------------

    PlaylistQueryCallback(PlaylistSelectListener parent, String playlistName, PlayList[] resultHolder) {
        this.parent = parent;
        this.playlistName = playlistName;
        this.resultHolder = resultHolder;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface AsyncCallback ---------------------

    @Override
    public void handleResponse(Object response) {
        // Unchecked cast; any response other than a BackendlessCollection throws here.
        BackendlessCollection<PlayList> playlistQuery = (BackendlessCollection) response;

        addVideoToPlaylist(playlistQuery);


    }

// -------------------------- OTHER METHODS --------------------------

    public void addVideoToPlaylist(BackendlessCollection<PlayList> playlistQuery) {
        // create a new PlayList Data object so we can add it to the playlist object
        for (int i = 0; i < playlistQuery.getData().size(); i++) {
            // Only the first playlist with this name in the returned data is updated, and the
            // break stops after it. If nothing matches, nothing is saved and no message appears.
            if (playlistQuery.getData().get(i).getPname().equals(playlistName)) {
                // hasPendingChange is set just before it is tested, so a match always leads to a save.
                parent.activity.hasPendingChange = true;

                PlayListData playListData = new PlayListData();

                // create a PlayList and store the playLists which contains the name of this playlist
                resultHolder[0] = playlistQuery.getData().get(i);
                // The matched name is logged at error level.
                Log.e("Name final", resultHolder[0].getPname());

                // use the current dailymotion video values to create a playlistData object that can be added to the playlist
                playListData.setVideotitle(AppState.videoTitle);
                playListData.setType("Dailymotion");
                playListData.setUserid(AppState.userId);
                // The item's playlist name comes from the matched playlist, not from the adapter
                // entry.
                playListData.setPlaylistname(resultHolder[0].getPname());
                playListData.setVideoid(AppState.currentVideoId);
                playListData.setThumburl(AppState.videoThumb);
                playListData.setVduration(AppState.videoDuration);
                playListData.setChannelname(AppState.channelName);
                playListData.setChannelid(AppState.videoOwner);

                // add the playlistData to the existing playlist
                resultHolder[0].addItem(playListData);
                // save the existing playlist
                if (parent.activity.hasPendingChange) {
                    // The whole playlist, with the appended item, is saved back in one call.
                    Backendless.Data.of(PlayList.class).save(resultHolder[0], new PlaylistSavedCallback(this));
                }
                break;


            }
        }


    }

    @Override
    public void handleFault(BackendlessFault fault) {
    }
}
