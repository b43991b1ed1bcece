/*
 * Click handler for playlist rows. A short tap copies the tapped playlist's videos into
 * AppState.videos and starts PlaylistVideoActivity with the playlist name as an extra. Long clicks
 * do nothing.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.PlaylistVideoActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

import java.util.ArrayList;

class PlayListItemClickListener implements ItemClickListener {
    final PlayListAdapter adapter;

    PlayListItemClickListener(PlayListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, final int position, boolean isLongClick) {
        if (!isLongClick) {
            PlayList selectedPlaylist = adapter.playlists.get(position);
            Intent intent = new Intent(adapter.activity, PlaylistVideoActivity.class);

            // The videos pass through shared AppState, not the intent. They go into a new
            // ArrayList, so adding or removing entries in AppState.videos leaves the playlist's
            // own list intact.
            AppState.videos = new ArrayList<>(selectedPlaylist.getPdata());

            intent.putExtra("playlistname", selectedPlaylist.getPname());
            adapter.activity.startActivity(intent);
        }
    }
}
