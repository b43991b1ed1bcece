/*
 * Handles a pick in the playlist list. It looks up the chosen playlist by index, queries the
 * user's playlists with that name, and lets PlaylistFindCallback add the video and save it.
 */
package com.quadera.hot.videos.mate.Activity;

import android.content.DialogInterface;
import android.util.Log;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.Data.PlayList;

class PlaylistSelectListener2 implements DialogInterface.OnClickListener {
    final ShareDailyVideoDetailAvtivity activity;

    PlaylistSelectListener2(ShareDailyVideoDetailAvtivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // strName, the adapter label with the index appended, is used only for logging.
        final String strName = activity.playlistAdapter.getItem(which) + " " + which;
        Log.e("strName",strName);
        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        // The index must be valid for playLists, which PlaylistListCallback fills in the adapter's
        // order.
        String playlistName = activity.playLists.get(which).getPname().toString();
        Log.e("Name1 ",playlistName);


        // Only my playlists; quotes in the name are doubled so they stay inside the literal.
        String whereClause = "ownerId = '" + Constants.currentUserId + "' and pname = '" + activity.playLists.get(which).getPname().toString().replace("'", "''") + "'";
        dataQuery.setWhereClause(whereClause);
        // The holder is passed down the callback chain so PlaylistSaveCallback3 can read the
        // matched playlist.
        final PlayList[] playlistHolder = new PlayList[1];
        Backendless.Data.of(PlayList.class).find(dataQuery, new PlaylistFindCallback(this,playlistName,playlistHolder));



    }
}
