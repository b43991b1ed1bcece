package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.PlayList;

/**
 * Handles a pick in the playlist dialog. The index which selects from both playlistAdapter and
 * playlists, so the two must stay in the same order.
 */
class PlaylistDialogListener implements DialogInterface.OnClickListener {

    final VideoDetailActivity activity;

    PlaylistDialogListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String strName = activity.playlistAdapter.getItem(which);
        // playlistName keeps the raw name for the exact match in the callback; a name like Tom's becomes
        // pname = 'Tom''s' below.
        String playlistName = activity.playlists.get(which).getPname().toString();
        // Only my playlists; single quotes are doubled so the name stays inside the string literal
        String comparison = "ownerId = '" + Constants.currentUserId + "' and pname = '" + activity.playlists.get(which).getPname().toString().replace("'", "''") + "'";
        activity.playlistQuery.setWhereClause(comparison);
        final PlayList[] playlist = new PlayList[1];
        Backendless.Data.of(PlayList.class).find(activity.playlistQuery, new PlaylistLoadCallback3(this, playlistName, playlist));
    }
}
