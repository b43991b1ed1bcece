/*
 * Handles the confirm button of a new-playlist dialog. It reads the typed name, builds one
 * playlist entry for the current video from the values held in AppState, wraps it in a new
 * PlayList and saves that asynchronously. The entry and the playlist are stored in the activity's
 * playListData and playList fields, so they replace whatever those fields held before.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class CreatePlaylistClickListener implements DialogInterface.OnClickListener {
        final ShareDailyVideoDetailAvtivity activity;
        final EditText text;

        CreatePlaylistClickListener(ShareDailyVideoDetailAvtivity activity, EditText text) {
            this.activity = activity;
            this.text=text;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // An empty name only shows a toast, and nothing is built or saved; a name made only of
            // spaces still passes this check.
            if(text.getText().toString().isEmpty()){
                Toast.makeText(activity.getApplicationContext(),"Enter Playlist Name",Toast.LENGTH_SHORT).show();
            }else {

                activity.playListData = new PlayListData();
                activity.playListData.setVideotitle(AppState.videoTitle);
                activity.playListData.setType("Dailymotion");
                activity.playListData.setUserid(AppState.userId);
                activity.playListData.setPlaylistname(text.getText().toString());
                activity.playListData.setVideoid(AppState.videoId);
                activity.playListData.setThumburl(AppState.thumbUrl);
                activity.playListData.setVduration(AppState.duration);
                activity.playListData.setChannelname(AppState.channelName);
                activity.playListData.setChannelid(AppState.channelId);
                activity.playList = new PlayList();
                activity.playList.addItem(activity.playListData);
                activity.playList.setPname(text.getText().toString());
                activity.playList.setThumburl(AppState.thumbUrl);
                // The save result goes to CreatePlaylistItemCallback, which is given this
                // listener.
                Backendless.Data.of(PlayList.class).save(activity.playList, new CreatePlaylistItemCallback(this));
            }
        }


    }
