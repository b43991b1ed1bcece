/*
 * Holds the views of one channel video row that ChannelVideoItemAdapter fills in, along with the
 * Activity used to start the detail screen. The constructor looks up the thumbnail, title, channel
 * title and published-date views and attaches a ChannelVideoItemClickListener.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class ChannelVideoItemViewHolder extends RecyclerView.ViewHolder {
    protected ImageView thumbnail;
    protected TextView titleView;
    protected TextView channelTitleView;
    protected TextView publishedView;
    protected TextView descriptionText;

    /**
     * ChannelVideoItemClickListener uses this Activity as the intent context and to call
     * startActivity.
     */
    final Activity activity;

    public ChannelVideoItemViewHolder(View view, Activity activity) {

        super(view);
        this.activity = activity;

        thumbnail = view.findViewById(R.id.thumbnail);
        titleView = view.findViewById(R.id.title);
        channelTitleView = view.findViewById(R.id.channtitle);
        // The published date goes into the view with id Viewcount; ChannelVideoItemAdapter writes
        // the date text here.
        publishedView = view.findViewById(R.id.Viewcount);
        // The click handler indexes AppState.detailList by this holder's position.
        view.setOnClickListener(new ChannelVideoItemClickListener(this));
    }

}
