/*
 * Binds ChannelVideoPlayitemDataListitem entries to video rows that show a thumbnail, title,
 * channel title and publish date, and shows a spinner row for each null entry. A
 * ChannelVideoItemScrollListener registered in the constructor updates the package-visible paging
 * fields and calls loadMoreListener near the end of the list. setLoaded clears the loading flag so
 * that listener can fire again, and refresh rebinds all rows. Taps are handled by
 * ChannelVideoItemViewHolder against AppState.detailList.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoPlayitemDataListitem;
import com.quadera.hot.videos.mate.R;

import java.util.List;

public class ChannelVideoItemAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; getItemViewType chooses TYPE_LOADING for a null entry and
     * onCreateViewHolder inflates the spinner layout for it.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    /**
     * ChannelVideoItemScrollListener writes lastVisibleItem, totalItemCount and loading and reads
     * visibleThreshold and loadMoreListener, hence the package visibility.
     */
    int visibleThreshold = 5;
    int lastVisibleItem, totalItemCount;
    boolean loading;
    com.quadera.hot.videos.mate.favourite.RetryListener loadMoreListener;
    private List<ChannelVideoPlayitemDataListitem> items;
    private RecyclerView recyclerView;
    private Activity activity = null;

    public ChannelVideoItemAdapter(Activity currentActivity, List<ChannelVideoPlayitemDataListitem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = currentActivity;
        // The RecyclerView must already use a LinearLayoutManager; without one set, the scroll
        // listener is handed null, and any other manager makes this cast throw.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new ChannelVideoItemScrollListener(this, linearLayoutManager));

    }

    public void setOnLoadMoreListener(com.quadera.hot.videos.mate.favourite.RetryListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 40 items followed by one null, position 40 yields TYPE_LOADING and the rest yield
        // TYPE_ITEM.
        return items.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Left null only for an unknown view type, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.channelvideo_list_row, parent, false);
            viewHolder = new ChannelVideoItemViewHolder(view, activity);
        } else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new com.quadera.hot.videos.mate.adapter.LoaderViewHolder(view);
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelVideoItemViewHolder) {
            ChannelVideoItemViewHolder playlistViewHolder = (ChannelVideoItemViewHolder) holder;
            ChannelVideoPlayitemDataListitem data = items.get(position);
            // The original image and the center-cropped result are both cached on disk, and the
            // target passes the drawable straight to its base class.
            Glide.with(activity)
                    .load(data.geturl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ChannelVideoItemThumbnailTarget(this, playlistViewHolder.thumbnail));
            playlistViewHolder.titleView.setText(data.gettitle());
            playlistViewHolder.channelTitleView.setText(data.getchannelTitle());
            // Any exception here, such as a null publishedAt, is swallowed, so publishedView keeps
            // whatever text it held before.
            try {
                // For a timestamp written as date, then T, then time, the first split piece is
                // just the date part; a value without a T is shown whole.
                String[] publishedAts = data.getpublishedAt().split("T");
                // An empty first piece, as when the value starts with T, skips setText, so a
                // recycled row keeps its earlier text.
                if (!publishedAts[0].isEmpty()) {
                    playlistViewHolder.publishedView.setText("PublishedAt: " + publishedAts[0]);
                }
            } catch (Exception e) {

            }

        } else if (holder instanceof com.quadera.hot.videos.mate.adapter.LoaderViewHolder) {
            com.quadera.hot.videos.mate.adapter.LoaderViewHolder loadingViewHolder = (com.quadera.hot.videos.mate.adapter.LoaderViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so the position-indexing methods are never reached.
        return items == null ? 0 : items.size();
    }

    public void setLoaded() {
        // Clears the flag set by ChannelVideoItemScrollListener after it calls loadMoreListener;
        // no further page is requested until this runs.
        loading = false;

    }

    /**
     * Redraws every row from the current list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
