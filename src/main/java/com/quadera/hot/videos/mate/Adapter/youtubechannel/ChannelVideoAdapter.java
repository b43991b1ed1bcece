/*
 * Binds channel video items into a RecyclerView, showing a spinner row for each null entry and a
 * video row otherwise. The constructor attaches a ChannelScrollListener that writes this adapter's
 * package-level fields lastVisible, totalItems and loading and calls loadMoreListener when the end
 * nears; resetLoading clears the flag so another request can fire. Each video row loads its
 * thumbnail through Glide and shows its title, its channel and the date part of its publish time.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoDataListitem;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.LoaderViewHolder;
import com.quadera.hot.videos.mate.favourite.RetryListener;

import java.util.List;

public class ChannelVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private RecyclerView recyclerView;
    private Activity activity;
    private List<ChannelVideoDataListitem> items;
    RetryListener loadMoreListener;
    int lastVisible;
    int totalItems;
    boolean loading;
    /**
     * Number of rows from the end at which ChannelScrollListener asks for more; a larger value
     * starts loading earlier.
     */
    int preloadThreshold = 5;

    public ChannelVideoAdapter(Activity activity, List<ChannelVideoDataListitem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = activity;

        // The RecyclerView must already have a LinearLayoutManager set, since the cast fails on
        // any other kind and the listener keeps whatever is returned.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new ChannelScrollListener(this,layoutManager));

    }

    /*
    * Public methods
    *
    * */

    public void setLoadMoreListener(RetryListener retryListener){
        loadMoreListener = retryListener;
    }
    /*
     * Override methods
     *
     * */

    @Override
    public int getItemViewType(int position) {
        // Null entries in the list select the spinner row; any other entry is a video row.
        return items.get(position) != null ? viewTypeItem : viewTypeLoading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        if (viewType == viewTypeItem){
            View view = LayoutInflater.from(activity).inflate(R.layout.channelvideo_list_row, parent, false);
            vh = new VideoViewHolder(view, activity);

        }else if (viewType == viewTypeLoading){
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_item, parent, false);
            vh = new LoaderViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof VideoViewHolder){
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            ChannelVideoDataListitem item = items.get(position);
            Log.e("smple save etag", item.geturl());

            Glide.with(activity)
                    .load(item.geturl())
                    .centerCrop()
                    .into(new ThumbnailTarget(this, viewHolder.thumbnailView));

            viewHolder.titleView.setText(item.gettitle());
            viewHolder.channelTitleView.setText(item.getchannelTitle());
            String dateParts[] ;
            String date= item.getpublishedAt();
            // The split keeps the part before the first T, so a value of the form date T time
            // shows just the date, and a value with no T is shown whole.
            dateParts = date.split("T");
            // An empty first part, when the value starts with T, leaves whatever text the recycled
            // row last showed.
            if(!dateParts[0].isEmpty()) {
                viewHolder.viewCountView.setText("PublishedAt:" + " " + dateParts[0]);
            }
        } else if (holder instanceof LoaderViewHolder)
            ((LoaderViewHolder) holder).progressBar.setIndeterminate(true);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }
    /**
     * Clears the flag ChannelScrollListener sets, allowing the next load request once the end is
     * near again.
     */
    public void resetLoading(){
        loading = false;
    }

}
