/*
 * Holds the views of one playlist-video row and attaches a DailyVideoClickListener. Unlike the
 * other row holders, it takes an Activity from its caller instead of reading the row view's
 * context.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.viewholders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class DailyVideoViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title,channelTitle,viewCount,duration;
    /**
     * The click listener builds and starts its Intent from this Activity, so the caller must pass
     * the Activity that hosts the list.
     */
    final Activity activity;
    public DailyVideoViewHolder(View v, Activity activity) {
        super(v);
        this.activity = activity;

        thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
        title = (TextView) v.findViewById(R.id.title);
        channelTitle = (TextView) v.findViewById(R.id.channtitle);
        viewCount = (TextView) v.findViewById(R.id.Viewcount);
        duration = (TextView) v.findViewById(R.id.txtduration);


        // One listener per holder; it looks up the row by adapter position at tap time.
        v.setOnClickListener(new DailyVideoClickListener(this));
    }
}
