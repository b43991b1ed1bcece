/*
 * Binds ChannelVideoPlayDataListitem entries to rows that use the playlist row layout, showing a
 * spinner row for each null entry. The constructor registers a ChannelVideoScrollListener, which
 * reads and writes this adapter's package-visible paging fields. Near the end of the list, that
 * listener calls loadMoreListener and sets loading, and setLoaded clears the flag. Thumbnails are
 * cached on disk in both original and transformed form.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoPlayDataListitem;
import com.quadera.hot.videos.mate.R;

import java.util.List;

public class ChannelVideoAdapter2 extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes returned by getItemViewType and tested in onCreateViewHolder; a null list entry maps
     * to TYPE_LOADING.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    /**
     * The scroll listener reads visibleThreshold and loadMoreListener and writes lastVisibleItem,
     * totalItemCount and loading, so these fields stay package-visible.
     */
    int visibleThreshold = 5;
    int lastVisibleItem, totalItemCount;
    boolean loading;
    com.quadera.hot.videos.mate.favourite.RetryListener loadMoreListener;
    private List<ChannelVideoPlayDataListitem> items;
    private RecyclerView recyclerView;
    private Activity activity = null;

    public ChannelVideoAdapter2(Activity currentActivity, List<ChannelVideoPlayDataListitem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = currentActivity;
        // A layout manager must be set on the RecyclerView beforehand and must be a
        // LinearLayoutManager, or this cast throws ClassCastException.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new ChannelVideoScrollListener(this, linearLayoutManager));

    }

    public void setOnLoadMoreListener(com.quadera.hot.videos.mate.favourite.RetryListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // For 30 items plus an appended null, position 30 returns TYPE_LOADING and every earlier
        // non-null position returns TYPE_ITEM.
        return items.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Remains null only for a view type outside the two codes, which getItemViewType cannot
        // produce.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.channelvideo_playlist_row, parent, false);
            // Reuses PlaylistViewHolder, so a tap resolves its position against
            // AppState.playlistList.
            viewHolder = new PlaylistViewHolder(view, activity);
        } else if (viewType == TYPE_LOADING) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new com.quadera.hot.videos.mate.adapter.LoaderViewHolder(view);
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaylistViewHolder) {
            PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
            ChannelVideoPlayDataListitem data = items.get(position);
            // Logs each bound thumbnail URL at error level.
            Log.e("smple save etag", data.geturl());
            // DiskCacheStrategy.ALL keeps both the downloaded image and the center-cropped result
            // on disk, so a row that scrolls back into view can reuse the cropped image.
            Glide.with(activity)
                    .load(data.geturl())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new ChannelVideoThumbnailTarget(this, playlistViewHolder.thumbnail));
            playlistViewHolder.titleView.setText(data.gettitle());
            playlistViewHolder.channelTitleView.setText(data.getchannelTitle());

        } else if (holder instanceof com.quadera.hot.videos.mate.adapter.LoaderViewHolder) {
            com.quadera.hot.videos.mate.adapter.LoaderViewHolder loadingViewHolder = (com.quadera.hot.videos.mate.adapter.LoaderViewHolder) holder;
            // The spinner has no progress value, so it runs in indeterminate mode.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps RecyclerView from calling the methods that
        // index the list.
        return items == null ? 0 : items.size();
    }

    public void setLoaded() {
        // Resets the flag the scroll listener sets after calling loadMoreListener; until this
        // runs, scrolling never requests another page.
        loading = false;

    }
}
