/*
 * Handles the confirm button of the create-playlist dialog. With a non-empty name, it builds a
 * PlayListData entry for the current video and wraps it in a new PlayList named after the input.
 * It saves that list through Backendless, and the result reaches PlayListSaveCallback. The new
 * list and entry are kept on the activity as selectedPlaylist and playListData.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class PlayListCreateListener implements DialogInterface.OnClickListener {

    final VideoDetailActivity activity;
    final EditText text;

    PlayListCreateListener(VideoDetailActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only an empty string is rejected; the text is not trimmed, so a name made only of spaces
        // is accepted and saved.
        if (text.getText().toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Enter Playlist Name", Toast.LENGTH_SHORT).show();
        } else {
            activity.playListData = new PlayListData();
            activity.playListData.setVideotitle(activity.videoTitle);
            activity.playListData.setType("Youtube");
            activity.playListData.setUserid(AppState.userId);
            activity.playListData.setPlaylistname(text.getText().toString());
            activity.playListData.setVideoid(AppState.videoId);
            activity.playListData.setThumburl(activity.videoUrl);
            activity.playListData.setVduration(activity.duration);
            activity.playListData.setChannelname(activity.channelTitle);
            activity.playListData.setChannelid(activity.channelId);

            activity.selectedPlaylist = new PlayList();
            activity.selectedPlaylist.addItem(activity.playListData);
            activity.selectedPlaylist.setPname(text.getText().toString());
            // The list's thumbnail reuses videoUrl, the same value given to the entry's thumburl
            // above.
            activity.selectedPlaylist.setThumburl(activity.videoUrl);

            Backendless.Data.of(PlayList.class).save(activity.selectedPlaylist,
                    new PlayListSaveCallback(this));
        }
    }
}
