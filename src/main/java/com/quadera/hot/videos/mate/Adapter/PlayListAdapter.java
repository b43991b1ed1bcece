/*
 * RecyclerView adapter that lists PlayList entries, each shown in a ChannelTitleItemHolder
 * inflated from play_list_row. Binding loads the playlist thumbnail with Glide through
 * PlayListThumbnailTarget, sets the playlist name, and writes the video count from getPdata into
 * the second text view. Each row gets a PlayListItemClickListener, which reads the tapped playlist
 * back from the playlists field by position and opens its videos.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Data.PlayList;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.ChannelTitleItemHolder;

import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter {
    Activity activity;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private boolean loading;
    private int preloadCount = 5;
    private int firstVisible;
    private int lastVisible;
    /**
     * Read by position in PlayListItemClickListener. A null list shows no rows.
     */
    List<PlayList> playlists;

    private RecyclerView recyclerView;

    public PlayListAdapter(Activity activity,List<PlayList> playlists, RecyclerView recycleView) {
        this.playlists = playlists;
        this.recyclerView = recycleView;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createPlayListViewHolder(viewGroup, i);
    }



    public ChannelTitleItemHolder createPlayListViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(activity).inflate(R.layout.play_list_row, viewGroup, false);
        ChannelTitleItemHolder holder = new ChannelTitleItemHolder(itemView);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createPlayListViewHolder is the only holder factory and always
        // returns a ChannelTitleItemHolder.
        bindViewHolder((ChannelTitleItemHolder) viewHolder, i);
    }

    public void bindViewHolder(final ChannelTitleItemHolder holder, int position) {

        PlayList playlist = playlists.get(position);


        com.bumptech.glide.Glide.with(activity)
                .load(playlist.getThumburl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new PlayListThumbnailTarget(this, holder.thumbnail));
        holder.title.setText(playlist.getPname());
        // Zero and one take the singular label, so counts read 0 Video, 1 Video, 2 Videos.
        // getPdata must not return null here, or size() throws.
        if ((playlist.getPdata().size() == 1)||(playlist.getPdata().size()==0))
        {
            holder.channelTitle.setText(String.valueOf(playlist.getPdata().size()) + " Video");
        }
        else{
            holder.channelTitle.setText(String.valueOf(playlist.getPdata().size()) + " Videos");
        }




        holder.setListener(new PlayListItemClickListener(this));
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return playlists == null ? 0 : playlists.size();
    }

}
