/*
 * Fills PlaylistActivity from the first page of a Backendless playlist query. Each item is
 * appended to the activity's playLists. Then the progress bar is hidden, and the recycler view
 * gets a linear layout manager and a new PlayListAdapter over that list. A fault is ignored,
 * leaving the progress bar visible.
 */
package com.quadera.hot.videos.mate.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.backendless.BackendlessCollection;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.quadera.hot.videos.mate.Adapter.PlayListAdapter;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.R;

import java.util.Iterator;

class PlaylistLoadCallback2
implements AsyncCallback {
    final PlaylistActivity activity;

    PlaylistLoadCallback2(PlaylistActivity playlistActivity) {
        this.activity = playlistActivity;
    }

    @Override
    public void handleResponse(Object object) {
        this.loadPlaylists((BackendlessCollection)object);
    }

    public void handleFault(BackendlessFault backendlessFault) {
    }

    public void loadPlaylists(BackendlessCollection<PlayList> backendlessCollection) {
        // Only getCurrentPage is read, so items on later pages are not loaded.
        Iterator iterator = backendlessCollection.getCurrentPage().iterator();
        // The loop appends items until the iterator is exhausted, then runs the view setup once
        // and returns. An empty page goes straight to setup and shows an empty list.
        do {
            if (!iterator.hasNext()) {
                this.activity.progressBar.setVisibility(View.GONE);
                this.activity.recyclerView = (RecyclerView)this.activity.findViewById(R.id.recycler_view);
                this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext()));
                this.activity.playlistAdapter = new PlayListAdapter(this.activity, this.activity.playLists, this.activity.recyclerView);
                this.activity.recyclerView.setAdapter(this.activity.playlistAdapter);
                return;
            }
            PlayList playList = (PlayList)iterator.next();
            Log.e("HHHHHHHHHHHH", "HHHHHHHHH" + playList.getPdata());
            // Sets pdata to its own value, so the item is unchanged unless the setter does more.
            playList.setPdata(playList.getPdata());
            // Nothing clears the list here, so a second response would append after the earlier
            // items.
            this.activity.playLists.add(playList);
        } while (true);
    }
}
