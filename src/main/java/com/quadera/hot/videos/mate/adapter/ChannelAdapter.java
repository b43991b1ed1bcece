/*
 * RecyclerView adapter that shows channel entries, each row inflated from list_row_sub into a
 * ChannelViewHolder. Binding branches on the entry's type: a Youtube entry shows its thumbnail,
 * title and description, while any other type shows its avatar, screen name and a formatted view
 * count. Each bound row gets a new ChannelItemListener, which reads this adapter's channels and
 * context fields to open the matching channel screen.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter
{
    /**
     * ChannelItemListener indexes this list with the clicked row position, so it must stay in row
     * order.
     */
    List<ChannelList> channels;
    private RecyclerView recyclerView;
    Context context;

    public ChannelAdapter(Context context, List<ChannelList> channels, RecyclerView recyclerView) {

        this.channels = channels;
        this.recyclerView = recyclerView;
        this.context = context;

    }
    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        return createChannelViewHolder( parent, type );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        bindChannel( (ChannelViewHolder) holder, position );
    }

    public ChannelViewHolder createChannelViewHolder( ViewGroup parent, int viewType )
    {
        // Passing false keeps the row unattached so RecyclerView can add it itself, while parent
        // still supplies the layout params.
        final View view = LayoutInflater.from( context ).inflate( R.layout.list_row_sub, parent, false );
        return new ChannelViewHolder( view );
    }

    public void bindChannel( ChannelViewHolder holder, int position )
    {
        ChannelList item = channels.get( position );

        // The match is exact and case-sensitive; any other type string takes the avatar branch.
        if (item.getType().equals("Youtube")) {
        // Load the thumbnail image


            com.bumptech.glide.Glide.with( context )
                    .load( item.getThumb() )
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into( new ThumbnailTarget( this, holder.thumbnail ) );

            holder.title.setText( item.getchannelTitledata() );

            holder.desc.setText( item.getDesc() );
        }
        else
        {   com.bumptech.glide.Glide.with( context )
                .load(item.getavatar_120_url()) .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)

            .into( new AvatarTarget( this, holder.thumbnail ) );

            holder.title.setText( item.getscreenname() );

            int value = Integer.valueOf(item.getviews_total()) ;

            // The pattern groups digits by thousands, so 1234567 is shown as "1,234,567 Views"
            // under a locale that uses commas.
            NumberFormat formatter = new DecimalFormat("#,###,###");
            String number = formatter.format(value);

            holder.desc.setText( number +" Views" );
        }

        // setClickListener replaces the listener left from the row's previous use.
        holder.setClickListener(new ChannelItemListener(this));

    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return channels == null ? 0 : channels.size();
    }

    /**
     * Redraws every row from the current channel list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }


}
