/*
 * Dialog button handler that creates a new playlist named from the EditText, holding the current
 * video. It builds a PlayListData from AppState fields and the entered name, then wraps it in a
 * fresh PlayList stored on the activity. That list is saved through Backendless, and
 * PlaylistSaveCallback2 reports success.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class PlaylistCreateListener implements DialogInterface.OnClickListener {
    final DailyVideoDetailAvtivitynew activity;
    final EditText input;

    PlaylistCreateListener(DailyVideoDetailAvtivitynew dailyVideoDetailAvtivitynew, EditText editText) {
        this.activity = dailyVideoDetailAvtivitynew;
        this.input = editText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // An empty name shows a toast and returns before anything is built or saved. A name made
        // only of spaces is not empty and passes.
        if (this.input.getText().toString().isEmpty()) {
            Toast.makeText(this.activity.getApplicationContext(), "Enter Playlist Name", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both playListData and playList on the activity are replaced with new objects here.
        this.activity.playListData = new PlayListData();
        this.activity.playListData.setVideotitle(AppState.videoTitle);
        this.activity.playListData.setType("Dailymotion");
        this.activity.playListData.setUserid(AppState.userId);
        this.activity.playListData.setPlaylistname(this.input.getText().toString());
        this.activity.playListData.setVideoid(AppState.videoId);
        this.activity.playListData.setThumburl(AppState.videoThumb);
        this.activity.playListData.setVduration(AppState.videoDuration);
        this.activity.playListData.setChannelname(AppState.channelName);
        this.activity.playListData.setChannelid(AppState.videoOwner);
        this.activity.playList = new PlayList();
        this.activity.playList.addItem(this.activity.playListData);
        // The same text read from the field is used both as the item's playlist name and as the
        // list's own name.
        this.activity.playList.setPname(this.input.getText().toString());
        // The playlist's thumbnail is the current video's, the same URL as its only item.
        this.activity.playList.setThumburl(AppState.videoThumb);
        Backendless.Data.of(PlayList.class).save(this.activity.playList, new PlaylistSaveCallback2(this));
    }
}
