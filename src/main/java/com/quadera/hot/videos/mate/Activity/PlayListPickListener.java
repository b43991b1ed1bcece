package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.util.Log;

import com.backendless.Backendless;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlayListPickListener implements DialogInterface.OnClickListener {

    final VideoDetailActivityActivity activity;

    PlayListPickListener(VideoDetailActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes both the adapter and activity.playlists, which are filled in the same
        // order.
        String strName = activity.playlistAdapter.getItem(which);
        Log.e("strName", strName + " " + which);

        String name = activity.playlists.get(which).getPname().toString();
        Log.e("Name1 ", name);
        // Only my playlists; single quotes are doubled, so a name Rock'n gives pname = 'Rock''n'.
        String where = "ownerId = '" + Constants.currentUserId + "' and pname = '" + activity.playlists.get(which).getPname().toString().replace("'", "''") + "'";
        activity.playlistQuery.setWhereClause(where);
        // One-element holder that the callback fills with the matched playlist.
        PlayList[] playLists = new PlayList[1];
        // The search runs on the query that holds the name; matches are filtered by name in the callback
        Backendless.Data.of(PlayList.class).find(activity.playlistQuery,
                new PlayListFindCallback(this, name, playLists));
    }
}
