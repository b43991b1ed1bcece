/*
 * Row holder for a related video: it finds the thumbnail, title, channel title and view count
 * views and sends any tap on the row to VideoItemClickListener.
 */
package com.quadera.hot.videos.mate.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class VideoViewHolder extends RecyclerView.ViewHolder
{

    public ImageView thumbnail;
    public TextView title,viewCount;
    public TextView countText,channelTitle;

    /**
     * Set from the Activity passed in; VideoItemClickListener uses it to build and start the
     * detail intents.
     */
    final Context context;

    public VideoViewHolder(View view, Activity context)
    {
        super( view );
        this.context = context;
        thumbnail = (ImageView) view.findViewById( R.id.thumbnail );
        title = (TextView) view.findViewById( R.id.title );
        channelTitle = (TextView) view.findViewById(R.id.channtitle);
        viewCount = (TextView) view.findViewById(R.id.Viewcount);


        view.setOnClickListener(new VideoItemClickListener(this));




    }

}
