/*
 * Builds a new playlist that holds the current video, using a name typed into an EditText, and
 * saves it to Backendless asynchronously. The entry and the playlist are written into the
 * activity's playListData and playList fields, then passed to CreatePlaylistSaveCallback, which
 * reports the outcome. The video id and user id come from AppState, while the title, thumbnail,
 * duration and channel come from the activity.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class CreatePlaylistConfirmListener implements DialogInterface.OnClickListener {

    final ShareVideoDetailActivity activity;
    final EditText text;

    CreatePlaylistConfirmListener(ShareVideoDetailActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty name stops here with a toast, and nothing is created or saved. A name made only
        // of spaces is not empty, so it passes.
        if (text.getText().toString().isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Enter Playlist Name", Toast.LENGTH_SHORT).show();
        } else {

            activity.playListData = new PlayListData();
            activity.playListData.setVideotitle(activity.videoTitle);
            activity.playListData.setType("Youtube");
            activity.playListData.setUserid(AppState.userId);
            activity.playListData.setPlaylistname(text.getText().toString());
            activity.playListData.setVideoid(AppState.videoId);
            activity.playListData.setThumburl(activity.thumbUrl);
            activity.playListData.setVduration(activity.duration);
            activity.playListData.setChannelname(activity.channelName);
            activity.playListData.setChannelid(activity.channelId);
            activity.playList = new PlayList();
            activity.playList.addItem(activity.playListData);
            activity.playList.setPname(text.getText().toString());
            activity.playList.setThumburl(activity.thumbUrl);
            // The save is asynchronous, so onClick returns before any reply arrives.
            Backendless.Data.of(PlayList.class).save(activity.playList, new CreatePlaylistSaveCallback(this));
        }
    }
}
