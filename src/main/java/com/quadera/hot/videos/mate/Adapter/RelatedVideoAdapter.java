/*
 * Shows related videos in a RecyclerView, where a null entry stands for a loading row drawn as an
 * indeterminate progress bar. Video rows show a Glide thumbnail, title, channel name and the date
 * part of the publish timestamp. The constructor registers a RelatedLoadMoreScrollListener, which
 * reads and sets the package-visible loading and position fields and calls the RetryListener.
 * resetLoading must be called after a page arrives before the next can be requested.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Data.RelatedVideoDataListitem;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.LoaderViewHolder;
import com.quadera.hot.videos.mate.adapter.VideoViewHolder;
import com.quadera.hot.videos.mate.favourite.RetryListener;

import java.util.List;

public class RelatedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the scroll listener when it asks for more; while it is true, no further request is
     * made.
     */
    boolean loading;
    int lastVisibleItem;
    int firstVisibleItem;
    /**
     * How many rows the last visible one may be from the end before more items are requested.
     */
    int visibleThreshold = 5;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private List<RelatedVideoDataListitem> items;
    private RecyclerView recyclerView;
    private Activity activity;
    RetryListener loadMoreListener;

    public RelatedVideoAdapter(Activity activity, List<RelatedVideoDataListitem> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = activity;
        // Casts the current layout manager, so the RecyclerView must already use a
        // LinearLayoutManager before this adapter is built.
        final LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RelatedLoadMoreScrollListener(this, layoutManager));
    }

    public void setLoadMoreListener(RetryListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = viewTypeItem;
        if (this.items.get(position) == null) {
            viewType = viewTypeLoading;
        }
        return viewType;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == viewTypeItem)
        {
            View view = LayoutInflater.from(this.activity).inflate(R.layout.channelvideo_list_row, parent, false);
            viewHolder = new VideoViewHolder(view, this.activity);
        }
        else if (viewType == viewTypeLoading)
            {
                View view = LayoutInflater.from(this.activity).inflate(R.layout.layout_loading_item, parent, false);
                viewHolder = new LoaderViewHolder(view);
            }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if ((holder instanceof VideoViewHolder))
        {
            final VideoViewHolder relatedViewHolder = (VideoViewHolder)holder;
            RelatedVideoDataListitem relatedVideoDataListitem = this.items.get(position);
            RelatedThumbnailTarget relatedThumbnailTarget = new RelatedThumbnailTarget(this, relatedViewHolder.thumbnail);
            com.bumptech.glide.Glide.with(activity).load(relatedVideoDataListitem.geturl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(relatedThumbnailTarget);
            relatedViewHolder.title.setText(relatedVideoDataListitem.gettitle());
            relatedViewHolder.channelTitle.setText(relatedVideoDataListitem.getchannelTitle());
            String publishedAt = relatedVideoDataListitem.getpublishedAt();
            // Splitting a timestamp on "T" leaves the date before it in the first part; text
            // without a "T" stays whole in that part.
            String[] dateParts = publishedAt.split("T");
            for(int i=0;i<dateParts.length;i++){
                Log.e("publishhhhhhhh", dateParts[i]);
            }
            // An empty date part, as from an empty timestamp, leaves the view count text untouched
            // for this bind.
            if(!dateParts[0].isEmpty()) {
                relatedViewHolder.viewCount.setText("PublishedAt: " + dateParts[0]);
            }

        }else if ((holder instanceof LoaderViewHolder))
              {
                 LoaderViewHolder loaderViewHolder = (LoaderViewHolder)holder;
                 loaderViewHolder.progressBar.setIndeterminate(true);
              }



    }


    @Override
    public int getItemCount()
    {
        int numOfItems = items == null ? 0 : items.size();
        return numOfItems;
    }

    /**
     * Clears the flag once a requested page has been handled, so scrolling near the end can ask
     * again.
     */
    public void resetLoading() {
        loading = false;
    }


}
