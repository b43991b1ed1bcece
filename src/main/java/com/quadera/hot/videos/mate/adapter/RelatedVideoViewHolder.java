/*
 * View holder for a related-video row. It finds a thumbnail and four text views and attaches a
 * RelatedVideoClickListener to the whole row. That listener reads this holder's position and
 * context when the row is tapped.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class RelatedVideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * This field is initialized after super(view), so itemView is set. It is package-private for
     * the click listener.
     */
    final Context context = itemView.getContext();
    public ImageView thumbnail;
    public TextView title,channelTitle, duration, viewCount;


    public RelatedVideoViewHolder(final View view) {

        super(view);
        thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        title = (TextView) view.findViewById(R.id.title);
        channelTitle = (TextView) view.findViewById(R.id.channtitle);
        viewCount= (TextView) view.findViewById(R.id.Viewcount);
        duration =(TextView) view.findViewById(R.id.txtduration);

        view.setOnClickListener(new RelatedVideoClickListener(this));

    }

}
