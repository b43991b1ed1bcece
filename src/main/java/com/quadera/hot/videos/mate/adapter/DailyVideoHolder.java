/*
 * View holder for a daily-video row with two separate click targets. Taps on the channel label go
 * to ChannelOpenClickListener, and taps on the rest of the row go to VideoDetailClickListener.
 * Both read this holder's adapter position and context.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class DailyVideoHolder extends RecyclerView.ViewHolder  {

    /**
     * This field is package-private so the click listeners can start activities from it.
     */
    final Context context ;
    public ImageView thumbnail;
    public TextView title, channelTitle,duration;


    public DailyVideoHolder(final View itemView) {
        super(itemView);
        context = itemView.getContext();


        thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        title = (TextView) itemView.findViewById(R.id.title);

        channelTitle = (TextView) itemView.findViewById(R.id.channtitle);

        duration =(TextView) itemView.findViewById(R.id.txtduration);
       // Because the label has its own listener, it consumes its own taps instead of passing them
       // to the row handler.
       channelTitle.setOnClickListener(new ChannelOpenClickListener(this));
        itemView.setOnClickListener(new VideoDetailClickListener(this));
    }

}
