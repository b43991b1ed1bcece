package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoPlayDataListitem;

/**
 * Opens VideoPlaylistDetailActivity for the tapped row, passing its video id and title as extras.
 */
class PlaylistClickListener implements View.OnClickListener {
    final PlaylistViewHolder holder;

    PlaylistClickListener(final PlaylistViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        final int itemPosition = holder.getAdapterPosition();
        // The position must be a valid index into AppState.playlistList. A null loading entry
        // at that index would throw on getvideoId.
        final ChannelVideoPlayDataListitem selectedItem = AppState.playlistList.get(itemPosition);
        final Intent intent = new Intent(holder.context, VideoPlaylistDetailActivity.class);
        intent.putExtra("videoid", selectedItem.getvideoId());
        intent.putExtra("videotitle", selectedItem.gettitle());
        holder.context.startActivity(intent);
    }
}
