/*
 * RecyclerView adapter that lists PlayListData videos using a single row type. onCreateViewHolder
 * inflates channelvideo_list_row into a ViewCountItemHolder, and onBindViewHolder fills it from
 * the video at that position. Glide loads the thumbnail through a ChannelThumbnailTarget, and the
 * title and channel name are set as text. Each bound row gets a VideoItemClickListener2, which
 * reads the tapped video back from this adapter's videos list by position, so that list must keep
 * the order the rows were bound in.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Data.PlayListData;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.ViewCountItemHolder;
import com.quadera.hot.videos.mate.favourite.RetryListener;

import java.util.List;

public class ChannelVideoAdapter  extends RecyclerView.Adapter {
    Activity activity;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private boolean loading;
    private int preloadCount = 5;
    private int firstVisible;
    private int lastVisible;
    private RetryListener retryListener;
    /**
     * Shared with VideoItemClickListener2, which looks rows up by position. A null list shows no
     * rows.
     */
    List<PlayListData> videos;

    private RecyclerView recyclerView;

    public ChannelVideoAdapter(Activity activity,List<PlayListData> videos, RecyclerView recycleView) {
        this.videos = videos;
        this.recyclerView = recycleView;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createVideoViewHolder(viewGroup, i);
    }



    public ViewCountItemHolder createVideoViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(activity).inflate(R.layout.channelvideo_list_row, viewGroup, false);
        ViewCountItemHolder holder = new ViewCountItemHolder(itemView);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createVideoViewHolder is the only place holders are made, and it
        // always returns a ViewCountItemHolder.
        bindViewHolder((ViewCountItemHolder) viewHolder, i);
    }

    public void bindViewHolder(ViewCountItemHolder holder, int position) {


        PlayListData video = videos.get(position);

        com.bumptech.glide.Glide.with(activity)
                .load(video.getThumburl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ChannelThumbnailTarget(this, holder.thumbnail));

        holder.title.setText(video.getVideotitle());
        holder.channelTitle.setText(video.getChannelname());

        holder.setListener(new VideoItemClickListener2(this));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return videos == null ? 0 : videos.size();
    }

}
