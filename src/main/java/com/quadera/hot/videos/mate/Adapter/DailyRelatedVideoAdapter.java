/*
 * Feeds a RecyclerView with related video rows, where a null list entry stands for a loading row
 * with an indeterminate progress bar. The constructor attaches a RelatedScrollListener, which
 * reads and writes this adapter's loadingMore, lastVisible, firstVisible, threshold and listener
 * fields to ask for more data near the end of the list. After the caller has handled that request
 * it must call finishLoading, or the listener never asks again.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Data.DailyRelatedVideoDataListitem;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.LoaderViewHolder;
import com.quadera.hot.videos.mate.adapter.RelatedVideoViewHolder;
import com.quadera.hot.videos.mate.favourite.RetryListener;

import java.text.DecimalFormat;
import java.util.List;

public class DailyRelatedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DailyRelatedVideoDataListitem> items;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    /**
     * Set true by the scroll listener right after it asks for more rows, and cleared only by
     * finishLoading, so no second request is made while one is pending.
     */
    boolean loadingMore;
    private RecyclerView recyclerView;
    int lastVisible, firstVisible;
    RetryListener listener;
    /**
     * How close to the end, counted in positions, the last visible row must be before more rows
     * are requested; RelatedScrollListener works through an example.
     */
    int threshold=5;




    public DailyRelatedVideoAdapter(Context context, List<DailyRelatedVideoDataListitem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView=recyclerView;
        this.context=context;
        // The RecyclerView must already have a LinearLayoutManager set, because the cast throws
        // for any other layout manager; the scroll listener keeps this instance for its position
        // queries.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


        recyclerView.addOnScrollListener(new RelatedScrollListener(this, layoutManager));
    }

    public void setListener(RetryListener listener){
        this.listener=listener;
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row. The list is non-null whenever this runs, because
        // getItemCount reports zero for a null list.
        return items.get(position)==null ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder= null;

        if (viewType==viewTypeItem){

            View view= LayoutInflater.from(context).inflate(R.layout.daily_video_list_row,viewGroup,false);
            viewHolder=new RelatedVideoViewHolder(view);
        }else if (viewType==viewTypeLoading){

            View view=LayoutInflater.from(context).inflate(R.layout.layout_loading_item,viewGroup,false);
            viewHolder=new LoaderViewHolder(view);
        }

        // getItemViewType yields only the two types above, so the null starting value is never
        // returned.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof RelatedVideoViewHolder ){

            RelatedVideoViewHolder holder=(RelatedVideoViewHolder)viewHolder;
            DailyRelatedVideoDataListitem item=items.get(position);

            // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, and the
            // image is drawn through RelatedThumbTarget.
            com.bumptech.glide.Glide.with(context).load(item.getthumbnail_360_url())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new RelatedThumbTarget(DailyRelatedVideoAdapter.this, holder.thumbnail));

            holder.title.setText(item.gettitle());
            holder.channelTitle.setText( item.getownerusername());

            // views_total must be a decimal integer string within int range, or Integer.valueOf
            // throws; the pattern groups by thousands, so "1234567" shows as "1,234,567 Views".
            int views=Integer.valueOf(item.getviews_total());
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            String formattedViews = formatter.format(views);

            holder.viewCount.setText(formattedViews +" Views");

            // duration must be a whole number of seconds in text form, or Long.parseLong throws.
            holder.duration.setText(formatDuration(Long.parseLong(item.getduration())));

        }else if (viewHolder instanceof LoaderViewHolder){

            LoaderViewHolder loaderViewHolder=(LoaderViewHolder)viewHolder;
            loaderViewHolder.progressBar.setIndeterminate(true);
        }
    }

    // formats a length in seconds as hours:minutes:seconds
    public String formatDuration(long durationSeconds) {
        long second = durationSeconds % 60;
        long totalMinutes = (durationSeconds - second) / 60;
        long minute = totalMinutes % 60;
        long hour = (totalMinutes - minute) / 60;

        // No part is zero-padded. For 3725 seconds: second 5, totalMinutes 62, minute 2, hour 1,
        // giving "1:2:5".
        return hour + ":" + minute + ":" + second;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void finishLoading() {
        // Re-arms the scroll listener's trigger. Call it once the requested rows have been
        // handled.
        loadingMore = false;


    }


}
