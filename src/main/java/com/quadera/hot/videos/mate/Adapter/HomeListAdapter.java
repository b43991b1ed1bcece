/*
 * Feeds a RecyclerView of home videos from a list of HomeListData. Each row is built from the
 * channel video layout and shows a Glide-loaded thumbnail, the title and the channel name. Each
 * row also gets a HomeItemClickListener. The items list and context are package-visible so that
 * listener can read the tapped item and start activities. Every row uses the same holder class.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.ViewCountItemHolder;
import com.quadera.hot.videos.mate.favourite.RetryListener;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter {
    private boolean loading;
    private int visibleThreshold = 5;
    private int lastVisibleItem, firstVisibleItem;
    List<HomeListData> items;
    Context context;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private RecyclerView recyclerView;
    private RetryListener loadMoreListener;

    public HomeListAdapter(Context context, List<HomeListData> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.context = context;
    }

    public ViewCountItemHolder createHomeViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates against the parent without attaching, so layout params come from the
        // RecyclerView while the RecyclerView itself adds the row.
        View homeItem = LayoutInflater.from(context).inflate(R.layout.channelvideo_list_row, viewGroup, false);
        ViewCountItemHolder homeItemHolder = new ViewCountItemHolder(homeItem);
        return homeItemHolder;
    }


    public void bindHomeViewHolder(ViewCountItemHolder explorerItemHolder, final int position) {
        HomeListData homeListData = items.get(position);
        // A new HomeThumbnailTarget is made on every bind and only keeps the default behavior of
        // placing the drawable in the holder's thumbnail.
        com.bumptech.glide.Glide.with(context).load(homeListData.getThumburl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(new HomeThumbnailTarget(this,explorerItemHolder.thumbnail));
        explorerItemHolder.title.setText(homeListData.getVideotitle());
        explorerItemHolder.channelTitle.setText(homeListData.getChannelname());
        // A fresh listener is set on each bind; it stores no position and uses the one passed to
        // onItemClick.
        explorerItemHolder.setListener(new HomeItemClickListener(this));
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHomeViewHolder(viewGroup,viewType);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder u, int position) {
        bindHomeViewHolder((ViewCountItemHolder)u,position);
    }

    @Override
    public int getItemCount() {
        int numOfItems;
        // A null list is reported as zero items instead of being dereferenced.
        if (this.items == null) {
            numOfItems = 0;
        }
        else
        {
            numOfItems = items.size();
        }
        return numOfItems;
    }
}
