/*
 * Shows a paged video list in a RecyclerView, using the Activity for inflating views, building
 * view holders and loading images. Null entries render as loader rows, and the others render as
 * rows with a thumbnail, title, owner, grouped view count and h:m:s duration.
 * ListVideoScrollListener, added in the constructor, sets this adapter's paging fields and calls
 * loadMoreListener near the end of the list. The loading flag then holds off further calls until
 * resetLoading is invoked.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.viewholders.DailyVideoViewHolder;
import com.quadera.hot.videos.mate.Datamodel.Daily_ListVideoDataListitem;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.RetryListener;
import com.quadera.hot.videos.mate.adapter.LoaderViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ListVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private List<Daily_ListVideoDataListitem> videos;
    private Activity activity;
    /**
     * Called through onRetry by the scroll listener to fetch more. When it is null, the listener
     * still marks loading as true.
     */
    RetryListener loadMoreListener;
    /**
     * Stays true after a request until resetLoading, which keeps the scroll listener from firing
     * again mid-fetch.
     */
    boolean loading;
    int lastVisibleItem, totalItemCount;
    /**
     * A request fires when totalItemCount <= lastVisibleItem + threshold: with 12 items, position
     * 7 fires (7 + 5 = 12).
     */
    int threshold = 5;

    public ListVideoAdapter(Activity activity, List<Daily_ListVideoDataListitem> videos, RecyclerView recyclerView) {
        this.videos = videos;
        this.activity = activity;
        // The LinearLayoutManager must be attached first, since the scroll listener uses this
        // instance from then on.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new ListVideoScrollListener(this, layoutManager));
    }

    public void setOnLoadMoreListener(RetryListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null slot is the loader placeholder, and any other entry is a video row.
        return videos.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder item = null;
        //Here viewType indicates the type of view which we returned from getItemViewType method
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(activity).inflate(R.layout.daily_channelvideo_list_row, parent, false);
            // The holder gets the Activity as well as the view, unlike the loader holder.
            item = new DailyVideoViewHolder(v, activity);
        } else if (viewType == viewTypeLoading) {
            View v = LayoutInflater.from(activity).inflate(R.layout.layout_loading_item, parent, false);
            item = new LoaderViewHolder(v);
        }
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        if (viewholder instanceof DailyVideoViewHolder) {
            //Cast the holder to DailyVideoViewHolder and set data
            final DailyVideoViewHolder holder = (DailyVideoViewHolder) viewholder;
            Daily_ListVideoDataListitem video = videos.get(position);
            // DiskCacheStrategy.ALL keeps both the downloaded image and the center-cropped result
            // on disk.
            Glide.with(activity)
                    .load(video.getthumbnail_360_url())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ListVideoThumbnailTarget(this, holder.thumbnail));
            holder.title.setText(video.gettitle());
            holder.channelTitle.setText(video.getownerusername());
            // Counts and durations come as strings, so non-numeric values throw
            // NumberFormatException here. 2500000 views shows as 2,500,000 Views in an English
            // locale.
            int views = Integer.valueOf(video.getviews_total());
            String formattedViews = new DecimalFormat("#,###,###").format(views);
            holder.viewCount.setText(formattedViews+" Views");
            holder.duration.setText(formatDuration(Long.parseLong(video.getduration())));

        } else if (viewholder instanceof LoaderViewHolder) {
            //Here we try to show a loader
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) viewholder;
            loaderViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * 7384 seconds gives sec 4, totalMinutes 123, minutes 3, hours 2, so the result is "2:3:4"
     * with no padding.
     */
    public String formatDuration(long duration) {
        long sec = duration % 60;
        long totalMinutes = (duration - sec) / 60;
        long minutes = totalMinutes%60;
        long hours = (totalMinutes-minutes)/60;

        return  hours + ":" + minutes + ":" + sec;
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return videos == null ? 0 : videos.size();
    }

    //This method is called when data is fetched from the server based on your pagination
    //you need to reset the loading state once you finish fetching the list
    public void resetLoading() {
        loading = false;
    }
}
