/*
 * Binds a paged list of videos to a RecyclerView. A non-null entry becomes a row with a thumbnail,
 * title, owner name, grouped view count and h:m:s duration, while a null entry becomes a loader
 * row. DailyVideoScrollListener, attached in the constructor, updates this adapter's
 * package-private paging fields and calls loadMoreListener near the end. The loading flag stops
 * repeat requests until resetLoading is called after the fetch.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.viewholders.DailyListViewHolder;
import com.quadera.hot.videos.mate.Datamodel.Daily_DetailVideoDataListitem;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.favourite.RetryListener;
import com.quadera.hot.videos.mate.adapter.LoaderViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class DailyVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private List<Daily_DetailVideoDataListitem> videos;
    private Context context;
    /**
     * Read by the scroll listener, which calls onRetry to ask for the next page. If it is null,
     * loading is still set once the threshold is crossed.
     */
    RetryListener loadMoreListener;
    /**
     * Set by the scroll listener when it requests a page and cleared only by resetLoading.
     */
    boolean loading;
    int lastVisibleItem, totalItemCount;
    /**
     * With 30 items, a last visible position of 25 gives 25 + 5 = 30, which fires a request.
     */
    int threshold = 5;
    private RecyclerView recyclerView;

    public DailyVideoListAdapter(Context context, List<Daily_DetailVideoDataListitem> videos, RecyclerView recyclerView) {
        this.videos = videos;
        this.recyclerView = recyclerView;
        this.context = context;
        // The layout manager must be set before this adapter is built, because the listener keeps
        // this instance.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new DailyVideoScrollListener(this, layoutManager));
    }

    public void setOnLoadMoreListener(RetryListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries mark the loader row, and everything else is a video.
        return videos.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder item = null;
        //Here viewType indicates the type of view which we returned from getItemViewType method
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(context).inflate(R.layout.daily_channelvideo_list_row, parent, false);
            item = new DailyListViewHolder(v);
        } else if (viewType == viewTypeLoading) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_loading_item, parent, false);
            item = new LoaderViewHolder(v);
        }
        // Only viewTypeItem and viewTypeLoading are ever produced, so one branch always runs.
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        if (viewholder instanceof DailyListViewHolder) {
            //Cast the holder to DailyListViewHolder and set data
            DailyListViewHolder holder = (DailyListViewHolder) viewholder;
            Daily_DetailVideoDataListitem video = videos.get(position);
            // No diskCacheStrategy is set here, so Glide's default disk caching applies, while the
            // other two adapters cache everything.
            Glide.with(context)
                    .load(video.getthumbnail_360_url())
                    .centerCrop()

                    .into(new DailyVideoThumbnailTarget(this, holder.thumbnail));
            holder.title.setText(video.gettitle());
            holder.channelTitle.setText(video.getownerusername());
            // views_total and duration arrive as strings, and non-numeric text throws
            // NumberFormatException while binding. 98765 views shows as 98,765 Views in an English
            // locale.
            int views = Integer.valueOf(video.getviews_total());
            String formattedViews = new DecimalFormat("#,###,###").format(views);
            holder.viewCount.setText(formattedViews + " Views");
            holder.duration.setText(formatDuration(Long.parseLong(video.getduration())));
        } else if (viewholder instanceof LoaderViewHolder) {
            //Here we try to show a loader
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) viewholder;
            loaderViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Works in whole seconds: 59 gives "0:0:59" and 3661 gives "1:1:1", with no zero padding on
     * any part.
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
        // Treats a null list as empty so the RecyclerView shows nothing instead of failing.
        return videos == null ? 0 : videos.size();
    }

    //This method is called when data is fetched from the server based on your pagination
    //you need to reset the loading state once you finish fetching the list
    public void resetLoading() {
        loading = false;
    }
}
