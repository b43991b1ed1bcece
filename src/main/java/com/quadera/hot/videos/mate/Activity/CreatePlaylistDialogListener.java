/*
 * Handles the confirm button of a create-playlist dialog: it checks the typed name, builds a new
 * playlist holding the current video, and saves it to Backendless. Video details come from the
 * shared AppState fields, and the built objects go into the activity's playListData and playList
 * fields, replacing any earlier ones. The save reports to PlaylistSaveCallback, which reads
 * nameInput again when the response arrives to name the playlist in its toast.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.Data.PlayListData;

class CreatePlaylistDialogListener implements DialogInterface.OnClickListener {
// ------------------------------ FIELDS ------------------------------

    final DailyVideoDetailAvtivity activity;
    final EditText nameInput;

// --------------------------- CONSTRUCTORS ---------------------------

    CreatePlaylistDialogListener(DailyVideoDetailAvtivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface DialogInterface.OnClickListener ---------------------

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //checks if the EditText is empty
        if (nameInput.getText().toString().isEmpty()) {
            // Only a zero-length name is refused here; a name made only of spaces passes the
            // check.
            Toast.makeText(activity.getApplicationContext(), "Enter Playlist Name", Toast.LENGTH_SHORT).show();
        } else {

            //create a new playlist with the name from the EditText
            activity.playListData = new PlayListData();

            activity.playListData.setVideotitle(AppState.videoTitle);
            // The item is tagged Dailymotion, unlike the Youtube type used by
            // VideoDetailActivityActivity.
            activity.playListData.setType("Dailymotion");
            activity.playListData.setUserid(AppState.userId);
            activity.playListData.setPlaylistname(nameInput.getText().toString());
            activity.playListData.setVideoid(AppState.currentVideoId);
            activity.playListData.setThumburl(AppState.videoThumb);
            activity.playListData.setVduration(AppState.videoDuration);
            activity.playListData.setChannelname(AppState.channelName);
            activity.playListData.setChannelid(AppState.videoOwner);

            activity.playList = new PlayList();
            // The new playlist starts with this one item, and its thumbnail is the current
            // video's.
            activity.playList.addItem(activity.playListData);
            activity.playList.setPname(nameInput.getText().toString());
            activity.playList.setThumburl(AppState.videoThumb);

            //save the playlist in Backendless
            Backendless.Data.of(PlayList.class).save(activity.playList, new PlaylistSaveCallback(this));
        }
    }
}
