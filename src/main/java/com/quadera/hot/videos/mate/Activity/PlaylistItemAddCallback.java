/*
 * Takes the result of the playlist query made by PlaylistSelectListener3, finds the first playlist
 * whose name equals the selected one, and adds a PlayListData entry for the current video before
 * saving that list. The match is written into slot 0 of the caller's one-element array, and the
 * activity's isPlaylistSelected flag is set. Video details come from the owner's activity and ids
 * from AppState; the save reply goes to PlaylistSaveCallback.
 */
package com.quadera.hot.videos.mate.Activity;

import android.util.Log;

import com.backendless.Backendless;
import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class PlaylistItemAddCallback implements AsyncCallback {

    final PlaylistSelectListener3 owner;
    final String playlistName;
    final PlayList [] lists;

    PlaylistItemAddCallback(PlaylistSelectListener3 owner, String playlistName, PlayList [] lists) {
        this.owner = owner;
        this.playlistName = playlistName;
        this.lists = lists;
    }

    @Override
    public void handleResponse(Object response) {
        addVideoToPlaylist((BackendlessCollection<PlayList>) response);
    }

    @Override
    public void handleFault(BackendlessFault fault) {

    }

    public void addVideoToPlaylist(BackendlessCollection<PlayList> playList) {
        for (int i = 0; i < playList.getData().size(); i++) {
            // This is an exact, case-sensitive equals. With no equal name, nothing is added or
            // saved and lists[0] is left unchanged. The break below keeps duplicate names to a
            // single entry.
            if (playList.getData().get(i).getPname().equals(playlistName)) {
                owner.activity.isPlaylistSelected = true;
                final PlayListData playlistData = new PlayListData();
                lists[0] = playList.getData().get(i);
                Log.e("Name final", lists[0].getPname());
                playlistData.setVideotitle(owner.activity.videoTitle);
                playlistData.setType("Youtube");
                playlistData.setUserid(AppState.userId);
                // The entry takes the stored playlist name, which equals playlistName at this
                // point.
                playlistData.setPlaylistname(lists[0].getPname());
                playlistData.setVideoid(AppState.videoId);
                playlistData.setThumburl(owner.activity.thumbUrl);
                playlistData.setVduration(owner.activity.duration);
                playlistData.setChannelname(owner.activity.channelName);
                playlistData.setChannelid(owner.activity.channelId);
                lists[0].addItem(playlistData);
                if (owner.activity.isPlaylistSelected) {
                    Backendless.Data.of(PlayList.class).save(lists[0], new PlaylistSaveCallback(this));
                }
                break;
            }
        }
    }


}
