/*
 * Shows favourite videos as rows with a thumbnail, a title, a channel name and a third line whose
 * meaning depends on the item type. Every row uses one layout and one holder type. Each bind
 * attaches a new FavClickListener, which reads items and activity from this adapter when a row is
 * tapped, so those fields must match what is displayed.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Data.FavList;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.VideoItemHolder;
import com.quadera.hot.videos.mate.favourite.RetryListener;

import java.text.DecimalFormat;
import java.util.List;

public class FavListAdapter extends RecyclerView.Adapter {
    Activity activity;
    /**
     * Package-visible because FavClickListener looks items up by position and starts screens from
     * activity.
     */
    List<FavList> items;
    private int firstVisible;
    private int lastVisible;
    private boolean loadingMore;
    private RecyclerView recyclerView;
    private RetryListener listener;
    private int threshold = 5;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    public FavListAdapter(Activity activity, List<FavList> list, RecyclerView rv) {

        this.items = list;
        this.recyclerView = rv;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever builds VideoItemHolder.
        bindItem((VideoItemHolder) holder, position);
    }


    public VideoItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.channelvideo_list_row, parent, false);
        return new VideoItemHolder(view);
    }


    public void bindItem(VideoItemHolder holder, int position) {
        final VideoItemHolder itemHolder = holder;
        FavList option = this.items.get(position);

       com.bumptech.glide.Glide.with(this.activity)
                .load(option.getThumb())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new FavThumbTarget(FavListAdapter.this, itemHolder.thumbnail));
        itemHolder.title.setText(option.gettitle());
        itemHolder.channelTitle.setText(option.getchannelTitledata());
        // Any exception in this block is swallowed, including a null publishedAt or type and
        // non-numeric text. viewCount then keeps its earlier text, which for a reused holder is
        // the previous row's.
        try {
            String publishedAt =option.getpublishedAt();

            // For YouTube items publishedAt holds a timestamp, and only the part before the first
            // "T" is shown. An empty part leaves the text unchanged.
            String[] split = publishedAt.split("T");

            if(option.getType().equals("Youtube")){

                if(!split[0].isEmpty()){
                    itemHolder.viewCount.setText("PublishedAt : "+ split[0]);
                }

            }else {

                // For other types the same field is read as a view count: "1234567" becomes
                // "1,234,567 Views".
                int views=Integer.valueOf(publishedAt);
                DecimalFormat formatter = new DecimalFormat("#,###,###");
                String formattedViews = formatter.format(views);

                itemHolder.viewCount.setText(formattedViews +" Views");
            }

        } catch (Exception e) {
        }

        // The listener resolves the item by the clicked position at tap time rather than keeping
        // this option.
        itemHolder.setListener(new FavClickListener(FavListAdapter.this));


    }

}
