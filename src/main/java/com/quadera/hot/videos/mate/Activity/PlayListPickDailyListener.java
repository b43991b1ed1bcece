/*
 * Handles a tap on a playlist in the daily-video chooser. It logs the picked adapter label and
 * builds a fresh query for the current user's playlist with the same name as playLists[which]. It
 * then hands the search to PlaylistLookupCallback, along with an empty one-slot array for the
 * match.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.util.Log;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlayListPickDailyListener implements DialogInterface.OnClickListener {

    final DailyVideoDetailAvtivity activity;

    PlayListPickDailyListener(DailyVideoDetailAvtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String strName = activity.playlistAdapter.getItem(which);
        Log.e("strName", strName + " " + which);

        BackendlessDataQuery query = new BackendlessDataQuery();
        // The index which must point to the same playlist in both playlistAdapter and playLists,
        // so the two have to be filled in the same order.
        String       name = activity.playLists.get(which).getPname().toString();
        Log.e("Name1 ", name);
        // Only my playlists; quotes in the name are doubled so they stay inside the literal.
        String where = "ownerId = '" + Constants.currentUserId + "' and pname = '" + activity.playLists.get(which).getPname().toString().replace("'", "''") + "'";
        query.setWhereClause(where);
        PlayList[] playLists = new PlayList[1];
        Backendless.Data.of(PlayList.class).find(query,
                new PlaylistLookupCallback(this, name, playLists));
    }
}
