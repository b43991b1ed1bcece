/*
 * Receives a Backendless playlist query for the daily detail flow. It adds the current video,
 * described by the shared AppState fields and typed "Dailymotion", to the playlist whose name
 * matches the chosen one. The matched playlist goes into the shared one-element resultHolder, the
 * activity's hasPendingChange is raised, and the playlist is saved. PlaylistAddedCallback then
 * reads the holder to name the playlist in its toast.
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

class PlaylistLookupCallback implements AsyncCallback<BackendlessCollection<PlayList>> {

    final PlayListPickDailyListener listener;
    final String playlistName;
    /**
     * One-element array shared with the creator and with PlaylistAddedCallback, and slot 0 holds
     * the matched playlist.
     */
    final PlayList[] resultHolder;

    PlaylistLookupCallback(PlayListPickDailyListener listener, String playlistName, PlayList[] resultHolder) {
        this.listener = listener;
        this.playlistName = playlistName;
        this.resultHolder = resultHolder;
    }

    @Override
    public void handleResponse(BackendlessCollection<PlayList> bc) {
        addDailymotionItem(bc);
    }

    // adds the current Dailymotion video to the first playlist with the chosen name
    public void addDailymotionItem(BackendlessCollection<PlayList> bc) {
        // Only getData() is scanned, and with no name match nothing is added or saved.
        for (int i = 0; i < bc.getData().size(); i++) {
            // equals compares exact text, so "Mix" matches neither "mix" nor "Mix ".
            if (bc.getData().get(i).getPname().equals(playlistName)) {
                listener.activity.hasPendingChange = true;
                PlayListData dailyMotionlistData = new PlayListData();

                resultHolder[0] = bc.getData().get(i);
                Log.e("Name final", resultHolder[0].getPname());
                dailyMotionlistData.setVideotitle(AppState.videoTitle);
                dailyMotionlistData.setType("Dailymotion");
                dailyMotionlistData.setUserid(AppState.userId);
                // The entry's playlist name is copied from the matched playlist, so it is equal to
                // playlistName.
                dailyMotionlistData.setPlaylistname(resultHolder[0].getPname());
                dailyMotionlistData.setVideoid(AppState.currentVideoId);
                dailyMotionlistData.setThumburl(AppState.videoThumb);
                dailyMotionlistData.setVduration(AppState.videoDuration);
                dailyMotionlistData.setChannelname(AppState.channelName);
                dailyMotionlistData.setChannelid(AppState.videoOwner);
                resultHolder[0].addItem(dailyMotionlistData);

                // hasPendingChange was just set true, so every match leads to a save.
                if (listener.activity.hasPendingChange) {
                    Backendless.Data.of(PlayList.class).save(resultHolder[0], new PlaylistAddedCallback(this));
                }
                // break leaves any later playlist with the same name untouched.
                break;
            }
        }
    }

    @Override
    public void handleFault(BackendlessFault backendlessFault) {

    }
}
