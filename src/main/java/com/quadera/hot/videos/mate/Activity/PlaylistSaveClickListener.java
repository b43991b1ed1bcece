/*
 * Dialog button handler on the video detail screen that creates a new playlist under the typed
 * name. It fills a PlayListData entry of type "Youtube" from the activity's video fields and
 * AppState, wraps it in a fresh PlayList named after the input, and saves it through Backendless.
 * PlaylistSaveCallback5 reports success, and empty input only shows a prompt toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class PlaylistSaveClickListener implements DialogInterface.OnClickListener {

    final EditText nameInput;
    final VideoDetailActivityActivity activity;
    PlaylistSaveClickListener(VideoDetailActivityActivity videoDetailActivityActivity, EditText nameInput) {

        this.activity = videoDetailActivityActivity;
        this.nameInput=nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the empty string is rejected, so a name made of spaces passes and is saved as
        // typed.
        if(nameInput.getText().toString().isEmpty()){
            Toast.makeText(activity.getApplicationContext(), "Enter Playlist Name", Toast.LENGTH_SHORT).show();
        }
        else {
            // The entry and the list are kept in activity fields, and each click replaces any from
            // an earlier one.
            activity.playlistData =new PlayListData();
            activity.playlistData.setVideotitle(activity. videoTitle);
            activity.playlistData.setType("Youtube");
            activity.playlistData.setUserid(AppState.userId);
            activity.playlistData.setPlaylistname(nameInput.getText().toString());
            // The video id comes from AppState, while the other video fields come from the
            // activity.
            activity.playlistData.setVideoid(AppState.videoId);
            activity.playlistData.setThumburl(activity.thumbUrl);
            activity.playlistData.setVduration(activity.duration);
            activity.playlistData.setChannelname(activity.channelTitle);
            activity.playlistData.setChannelid(activity.channelId);

            activity.playlistItem =new PlayList();
            activity.playlistItem.addItem(activity.playlistData);
            activity.playlistItem.setPname(nameInput.getText().toString());
            // The playlist's own thumbnail reuses the video's thumbnail URL.
            activity.playlistItem.setThumburl(activity.thumbUrl);

            Backendless.Data.of(PlayList.class).save(activity.playlistItem,new PlaylistSaveCallback5(this));
        }
    }
}
