/*
 * Shows a list of ChannelVideoPlayDataListitem entries in a RecyclerView, with a thumbnail, title
 * and channel title for each entry and a spinner row for each null entry. The constructor attaches
 * a PlaylistScrollListener, which reads and writes this adapter's package-visible paging fields on
 * every scroll. When the user nears the end, that listener calls loadMoreListener and sets
 * loading, and setLoaded clears it so a later scroll can ask again. Taps go through
 * PlaylistViewHolder, which looks the row up in AppState.playlistList rather than in this
 * adapter's list.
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
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoPlayDataListitem;
import com.quadera.hot.videos.mate.R;

import java.util.List;

public class ChannelPlaylistAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the two must
     * stay distinct.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LOADING = 1;
    /**
     * These paging fields are package-visible because PlaylistScrollListener updates
     * lastVisibleItem, totalItemCount and loading directly on each scroll event.
     */
    int visibleThreshold = 5;
    int lastVisibleItem, totalItemCount;
    boolean loading;
    com.quadera.hot.videos.mate.favourite.RetryListener loadMoreListener;
    private List<ChannelVideoPlayDataListitem> items;
    private RecyclerView recyclerView;
    private Activity activity = null;

    public ChannelPlaylistAdapter(Activity currentActivity, List<ChannelVideoPlayDataListitem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = currentActivity;
        // The RecyclerView must already have its layout manager set before this constructor runs,
        // and that manager must be a LinearLayoutManager, or this cast throws ClassCastException.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new PlaylistScrollListener(this, linearLayoutManager));

    }

    public void setOnLoadMoreListener(com.quadera.hot.videos.mate.favourite.RetryListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the spinner row, so for 10 items followed by one appended null,
        // position 10 gets type 1 and positions 0 to 9 get type 0.
        return items.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two codes, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.channelvideo_playlist_row, parent, false);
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
            ChannelVideoPlayDataListitem video = items.get(position);
            Log.e("smple save etag", video.geturl());
            // Glide fetches the thumbnail URL and center-crops it to the view; the custom target
            // only hands the drawable on to its base class.
            Glide.with(activity)
                    .load(video.geturl())
                    .centerCrop()
                    .into(new PlaylistThumbnailTarget(this, playlistViewHolder.thumbnail));
            playlistViewHolder.titleView.setText(video.gettitle());
            playlistViewHolder.channelTitleView.setText(video.getchannelTitle());

        } else if (holder instanceof com.quadera.hot.videos.mate.adapter.LoaderViewHolder) {
            com.quadera.hot.videos.mate.adapter.LoaderViewHolder loadingViewHolder = (com.quadera.hot.videos.mate.adapter.LoaderViewHolder) holder;
            // Indeterminate mode keeps the spinner animating without a progress value.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls the position-based methods
        // that index it.
        return items == null ? 0 : items.size();
    }

    /**
     * Clears the flag set by PlaylistScrollListener so the next scroll near the end calls
     * loadMoreListener again; without this call no further page is requested.
     */
    public void setLoaded() {
        loading = false;

    }

    /**
     * Redraws every row from the current list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
