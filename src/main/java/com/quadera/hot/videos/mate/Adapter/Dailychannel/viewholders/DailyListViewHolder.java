/*
 * Holds the views of one channel-video row, including view count and duration, and attaches a
 * DailyDetailClickListener that opens the tapped video.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class DailyListViewHolder  extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title,channelTitle,viewCount,duration;
    /**
     * Kept from the row view so the click listener can start the detail activity without needing
     * an Activity reference.
     */
    final Context context;
    public DailyListViewHolder(View v) {
        super(v);
        context = v.getContext();
        thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
        title = (TextView) v.findViewById(R.id.title);
        channelTitle = (TextView) v.findViewById(R.id.channtitle);
        viewCount = (TextView) v.findViewById(R.id.Viewcount);
        duration = (TextView) v.findViewById(R.id.txtduration);


        // Set after all views are found; the listener resolves the row from the holder's adapter
        // position at tap time.
        v.setOnClickListener(new DailyDetailClickListener(this));
    }
}
