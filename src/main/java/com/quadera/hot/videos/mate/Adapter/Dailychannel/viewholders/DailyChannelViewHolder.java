/*
 * Holds the views of one channel-playlist row and attaches a DailyChannelClickListener, so a tap
 * anywhere on the row opens that row's playlist.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class DailyChannelViewHolder  extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    /**
     * Only thumbnail, title and channelTitle are looked up here; viewCount and duration stay null
     * in this holder.
     */
    public TextView title,channelTitle,viewCount,duration;
    final Context context;
    public DailyChannelViewHolder(View v) {
        super(v);
        context = v.getContext();
        thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
        title = (TextView) v.findViewById(R.id.title);
        channelTitle = (TextView) v.findViewById(R.id.channtitle);


        // The listener keeps the holder, not a position, and reads the adapter position at tap
        // time, so it stays correct when the holder is rebound to another row.
        v.setOnClickListener(new DailyChannelClickListener(this));
    }
}
