/*
 * Holds the views of one channel video row and attaches a VideoClickListener to the whole row,
 * which uses the stored context to start the detail screen.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    protected ImageView thumbnailView;
    protected TextView subtitleView;
    protected TextView titleView;
    protected TextView channelTitleView;
    /**
     * ChannelVideoAdapter fills this with the publish date, not a view count.
     */
    protected TextView viewCountView;
    final Context context;

    public VideoViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.context = activity;
        thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnail);
        titleView = (TextView) itemView.findViewById(R.id.title);
        channelTitleView = (TextView) itemView.findViewById(R.id.channtitle);
        viewCountView = (TextView) itemView.findViewById(R.id.Viewcount);

        // One listener per holder, created once; it survives rebinding because it asks the holder
        // for its position on each click.
        itemView.setOnClickListener(new VideoClickListener(this));
    }

}
