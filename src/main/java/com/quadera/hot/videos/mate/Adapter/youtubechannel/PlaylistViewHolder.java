/*
 * Holds the views of one playlist row and the Activity used as its context, as filled in by
 * ChannelPlaylistAdapter and ChannelVideoAdapter2. The constructor looks up the thumbnail, title
 * and channel title views and attaches a PlaylistClickListener.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleView;
    public TextView channelTitleView;
    public TextView durationText;
    public TextView viewCountText;
    /**
     * PlaylistClickListener uses this context to build the intent and start
     * VideoPlaylistDetailActivity.
     */
    final Context context;

    public PlaylistViewHolder(View view, Activity activity) {
        super(view);
        context = activity;
        // The row layout must define thumbnail, title and channtitle ids; a missing id leaves that
        // field null and makes binding throw.
        thumbnail = view.findViewById(R.id.thumbnail);
        titleView = view.findViewById(R.id.title);
        channelTitleView = view.findViewById(R.id.channtitle);
        // The click handler resolves the row against AppState.playlistList, not the adapter's
        // own list.
        view.setOnClickListener(new PlaylistClickListener(this));
    }

}
