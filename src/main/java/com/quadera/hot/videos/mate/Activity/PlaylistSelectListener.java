package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.PlayList;

/**
 * Handles a pick in the playlist chooser and looks up the chosen playlist by its name.
 */
class PlaylistSelectListener implements DialogInterface.OnClickListener {
// ------------------------------ FIELDS ------------------------------

    final DailyVideoDetailAvtivitynew activity;

// --------------------------- CONSTRUCTORS ---------------------------

    PlaylistSelectListener(DailyVideoDetailAvtivitynew activity) {
        this.activity = activity;
    }

// ------------------------ INTERFACE METHODS ------------------------


// --------------------- Interface DialogInterface.OnClickListener ---------------------

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = activity.playlistAdapter.getItem(which);
        BackendlessDataQuery playListQuestion = new BackendlessDataQuery();

        // create a variable to hold onto the playlist name
        final String playlistName = activity.playLists.get(which).getPname().toString();

        // create a where clause for my playlist of that name; quotes are doubled to stay in the literal
        String whereClause = "ownerId = '" + Constants.currentUserId + "' and pname = '" + activity.playLists.get(which).getPname().toString().replace("'", "''") + "'";
        playListQuestion.setWhereClause(whereClause);

        // create a variable to hold onto the playlist eventually if returned
        final PlayList[] playlist = new PlayList[1];

        // The callback matches the playlist by comparing pname with playlistName.
        Backendless.Data.of(PlayList.class).find(playListQuestion, new PlaylistQueryCallback(this, playlistName, playlist));
    }
}
