/*
 * Handles a tap on a playlist in the picker. The index which selects from both playlistAdapter and
 * playlists, and the chosen name drives a Backendless query for the current user's playlist of
 * that name. The query reuses the activity's playlistQuery, and PlaylistItemAddCallback adds the
 * video when results arrive, writing the match into a fresh one-element array.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.util.Log;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlaylistSelectListener3 implements DialogInterface.OnClickListener {

    final ShareVideoDetailActivity activity;

    PlaylistSelectListener3(ShareVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Built only for the log line below.
        String strName = activity.playlistAdapter.getItem(which) + " " + which;
        Log.e("strName", strName);
        final String playlistName = activity.playlists.get(which).getPname().toString();
        Log.e("Name1 ", playlistName);
        // only my playlists; quotes in the name are doubled so they stay inside the literal
        String whereClause = "ownerId = '" + Constants.currentUserId + "' and pname = " + "'" + activity.playlists.get(which).getPname().toString().replace("'", "''") + "'";
        // For a playlist named It's Mine, the clause ends pname = 'It''s Mine'.
        activity.playlistQuery.setWhereClause(whereClause);
        final PlayList[] playList = new PlayList[1];
        Backendless.Data.of(PlayList.class).find(activity.playlistQuery, new PlaylistItemAddCallback(this, playlistName, playList));
    }
}
