/*
 * Feeds a RecyclerView with daily video rows showing thumbnail, title, channel name and duration,
 * and treats null entries as loading rows with a spinning progress bar. The constructor adds a
 * DailyVideoScrollListener that shares loadingMore, lastVisible, firstVisible, threshold and
 * listener with this adapter. That listener calls the RefreshListener when the user nears the end
 * of the list. finishLoading must follow each completed load, or no further request is made.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Datamodel.DailyVideoListModule;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.DailyVideoHolder;
import com.quadera.hot.videos.mate.adapter.ProgressViewHolder;
import com.quadera.hot.videos.mate.favourite.RefreshListener;

import java.util.List;

public class DailyVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DailyVideoListModule> items;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    /**
     * Written by DailyVideoScrollListener and cleared only by finishLoading. While it is true,
     * scrolling triggers no request.
     */
    boolean loadingMore;
    private RecyclerView recyclerView;
    int lastVisible, firstVisible;
    RefreshListener listener;
    int threshold=5;

    public DailyVideoListAdapter(Context context, List<DailyVideoListModule> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView=recyclerView;
        this.context=context;

        // The RecyclerView must have a LinearLayoutManager before this adapter is built, because
        // the cast throws for other layout managers.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new DailyVideoScrollListener(this, layoutManager));
    }

    public void setListener(RefreshListener listener){
        this.listener=listener;
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row. getItemCount guards the null-list case, so items is
        // non-null here.
        return items.get(position)==null ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder= null;

        if (viewType==viewTypeItem){

            View view=LayoutInflater.from(context).inflate(R.layout.list_row,viewGroup,false);
            viewHolder=new DailyVideoHolder(view);
        }else if (viewType==viewTypeLoading){

            View view=LayoutInflater.from(context).inflate(R.layout.layout_loading_item,viewGroup,false);
            viewHolder=new ProgressViewHolder(view);
        }

        // Only the two types above come from getItemViewType, so null is not returned.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof DailyVideoHolder){

            DailyVideoHolder holder=(DailyVideoHolder)viewHolder;
            DailyVideoListModule item=items.get(position);

            // The thumbnail is cropped to fill the view, and both the source and the resized copy
            // are cached on disk.
            com.bumptech.glide.Glide.with(context).load(item.getthumb())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new DailyVideoThumbTarget(DailyVideoListAdapter.this, holder.thumbnail));

            holder.title.setText(item.getTitle());
            holder.channelTitle.setText( item.getchannelname());
           // getduration must hold whole seconds as text, or Long.parseLong throws.
           holder.duration.setText(formatDuration(Long.parseLong(item.getduration())));

        }else if (viewHolder instanceof ProgressViewHolder){

            ProgressViewHolder loaderViewHolder=(ProgressViewHolder)viewHolder;
            loaderViewHolder.progressBar.setIndeterminate(true);
        }
    }
    // formats a length in seconds as hours:minutes:seconds
    public String formatDuration(long durationSeconds) {
        long second = durationSeconds % 60;
        long totalMinutes = (durationSeconds - second) / 60;
        long minute = totalMinutes % 60;
        long hour = (totalMinutes - minute) / 60;

        // Examples: 59 gives "0:0:59" and 3600 gives "1:0:0", since parts are not padded.
        return hour + ":" + minute + ":" + second;
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void finishLoading() {
        // Lets DailyVideoScrollListener fire again on the next scroll near the end.
        loadingMore = false;


    }


}
