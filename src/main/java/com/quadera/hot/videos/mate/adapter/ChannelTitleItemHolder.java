/*
 * Title-row view holder that finds a thumbnail and two text views at construction and hands row
 * taps to an ItemClickListener. The adapter binds the public views directly. The listener must be
 * set through setListener before the row can be tapped, since onClick uses it unchecked.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

/**
 * Title row that forwards clicks to an ItemClickListener with getAdapterPosition(). The flag is
 * false for a plain click and true for a long click.
 */
public class ChannelTitleItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * This field initializer runs only after the superclass constructor has stored the row in
     * itemView.
     */
    private final Context context = itemView.getContext();
    private ItemClickListener listener;
    public ImageView thumbnail;
    public TextView title, channelTitle;


    public ChannelTitleItemHolder(final View view) {
        super(view);
        thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        title = (TextView) view.findViewById(R.id.title);
        channelTitle = (TextView) view.findViewById(R.id.channtitle);
        itemView.setOnClickListener(this);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // If the holder is no longer bound, the position passed on is NO_POSITION (-1).
        listener.onItemClick(view, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View view) {
        listener.onItemClick(view, getAdapterPosition(), true);
        return true;
    }
}
