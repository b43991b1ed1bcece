package com.quadera.hot.videos.mate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

/**
 * Row holder for a channel entry. Clicks go to the listener from setClickListener with the value
 * of getAdapterPosition().
 */
public class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected ImageView thumbnail;
    protected TextView title;
    protected TextView desc;
    private final Context context = itemView.getContext();
    public ChannelViewHolder(View view)
    {
        super( view );
        this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        this.title = (TextView) view.findViewById(R.id.title);
        this.desc = (TextView) view.findViewById(R.id.desc);
        itemView.setOnClickListener(this);

    }

    private ItemClickListener listener;

    public void setClickListener( ItemClickListener clickListener )
    {
        this.listener =  clickListener;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {

            // The listener must be set before the first tap, since it is called without a check.
            // ChannelAdapter sets it on every bind.
            listener.onItemClick(v, getAdapterPosition(), false);
    }

    /**
     * Called when a view has been clicked and held.
     *
     * @param v The view that was clicked and held.
     * @return true if the callback consumed the long click, false otherwise.
     */
    @Override
    public boolean onLongClick(View v) {

            // Same callback with the long-press flag true. Returning true marks the press as
            // consumed.
            listener.onItemClick(v, getAdapterPosition(), true);

        return true;
    }
}
