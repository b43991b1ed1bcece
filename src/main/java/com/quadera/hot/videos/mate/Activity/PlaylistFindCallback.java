/*
 * Adds the current video to a chosen playlist. Among the playlists found, it takes the first whose
 * pname equals playlistName, stores it in playlists[0], appends an entry built from AppState and
 * saves it. PlaylistSaveCallback3 reads the holder array again to build its toast text.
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

class PlaylistFindCallback implements AsyncCallback {
    final PlaylistSelectListener2 playlistSelectListener;
    final String playlistName;
    /**
     * One-element holder created by PlaylistSelectListener2; it stays null until a match is found.
     */
    final PlayList[] playlists;

    PlaylistFindCallback(PlaylistSelectListener2 playlistSelectListener, String playlistName, PlayList[] playlists) {
        this.playlistSelectListener = playlistSelectListener;
        this.playlistName=playlistName;
        this.playlists=playlists;
    }

    @Override
    public void handleResponse(Object p) {
        BackendlessCollection<PlayList> responseList = (BackendlessCollection<PlayList>) p;
        addVideoToPlaylist(responseList);
    }

    public void addVideoToPlaylist(BackendlessCollection<PlayList> responseList){
        for(int i=0; i<responseList.getData().size(); i++) {
            // When no name is equal, nothing is added or saved.
            if (responseList.getData().get(i).getPname().equals(playlistName)){
                playlistSelectListener.activity.isPlayerReady = true;
                PlayListData videoInfo = new PlayListData();

                playlists[0] = responseList.getData().get(i);
                Log.e("Name final",playlists[0].getPname());

                    videoInfo.setVideotitle(AppState.videoTitle);
                    videoInfo.setType("Dailymotion");
                    videoInfo.setUserid(AppState.userId);
                    // The entry takes its playlist name from the matched row, which equals
                    // playlistName.
                    videoInfo.setPlaylistname(playlists[0].getPname());
                    videoInfo.setVideoid(AppState.videoId);
                    videoInfo.setThumburl(AppState.thumbUrl);
                    videoInfo.setVduration(AppState.duration);
                    videoInfo.setChannelname(AppState.channelName);
                    videoInfo.setChannelid(AppState.channelId);
                    playlists[0].addItem(videoInfo);
                // isPlayerReady was just set true, so the save runs; break leaves any later rows
                // with the same name untouched.
                if (playlistSelectListener.activity.isPlayerReady) {
                    Backendless.Data.of(PlayList.class).save(playlists[0], new PlaylistSaveCallback3(this));
                }
                break;
            }
        }
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
