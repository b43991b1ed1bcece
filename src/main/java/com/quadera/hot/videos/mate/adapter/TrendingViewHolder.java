/*
 * Row holder for a trending video that looks up its thumbnail, title, channel title, view count
 * and duration views once, at creation. Two click targets are wired: the channel layout goes to
 * TrendingChannelClickListener and the whole row to TrendingVideoClickListener.
 */
package com.quadera.hot.videos.mate.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class TrendingViewHolder extends RecyclerView.ViewHolder
{

    public ImageView thumbnail;
    public TextView title;
    public TextView channelTitle;
    public TextView viewCount;
    public TextView duration;
    public LinearLayout channelLayout;
    public LinearLayout durationLayout;
    /**
     * TrendingChannelClickListener uses this both as the intent context and to start
     * ChannelActivity.
     */
    final Activity activity;

    public TrendingViewHolder(View view, Activity activity)
    {
        super( view );

        this.activity = activity;
        thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        title = (TextView) view.findViewById(R.id.title);
        channelTitle = (TextView) view.findViewById(R.id.channtitle);
        viewCount = (TextView) view.findViewById(R.id.Viewcount);
        duration = (TextView) view.findViewById(R.id.txtduration);
        durationLayout = (LinearLayout) view.findViewById(R.id.txtdurationlay);

        channelLayout = (LinearLayout) view.findViewById(R.id.channel);
        // The channel layout consumes its own taps, so they open the channel rather than reach the
        // row's listener.
        channelLayout.setOnClickListener(new TrendingChannelClickListener(this));

        view.setOnClickListener(new TrendingVideoClickListener(this));


    }
}
