/*
 * Shows trending videos in a RecyclerView from a list of YoutubeTrandListModule, where a null
 * entry is a loading row drawn as an indeterminate progress bar. Video rows get a Glide thumbnail,
 * title, channel name, a view count shortened by formatCount and a clock-style duration parsed
 * from the item's duration text. The constructor hooks a LoadMoreScrollListener onto the list,
 * which reads and writes the package-visible loading, position and threshold fields and calls the
 * RetryListener. resetLoading must be called after each page arrives before another can be
 * requested.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadera.hot.videos.mate.Datamodel.YoutubeTrandListModule;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.adapter.LoaderViewHolder;
import com.quadera.hot.videos.mate.adapter.TrendingViewHolder;
import com.quadera.hot.videos.mate.favourite.RetryListener;

import java.util.List;

public class TrendingVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * True from the moment the scroll listener asks for more until resetLoading clears it.
     */
    boolean loading;
    int lastVisibleItem;
    int firstVisibleItem;
    int visibleThreshold = 5;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    private List<YoutubeTrandListModule> items;
    private RecyclerView recyclerView;
    private Activity activity;
    RetryListener loadMoreListener;

    public TrendingVideoAdapter(Activity activity, List<YoutubeTrandListModule> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = activity;
        // The RecyclerView must already have a LinearLayoutManager, because the scroll listener
        // reads its item count and last visible position.
        final LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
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
            View view = LayoutInflater.from(this.activity).inflate(R.layout.trading_list_row, parent, false);
            viewHolder = new TrendingViewHolder(view, this.activity);
        }
        else if (viewType == viewTypeLoading)
        {
            View view = LayoutInflater.from(this.activity).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoaderViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ((holder instanceof TrendingViewHolder)) {
            final TrendingViewHolder trending = (TrendingViewHolder)holder;
            YoutubeTrandListModule youtubeTrandListModule = items.get(position);
            ThumbnailTarget thumbnailTarget = new ThumbnailTarget(this, trending.thumbnail);

            com.bumptech.glide.Glide.with(this.activity).load(youtubeTrandListModule.getthumb()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnailTarget);

            trending.title.setText(youtubeTrandListModule.getTitle());
            trending.channelTitle.setText(youtubeTrandListModule.getchantitle());
            String viewCount = youtubeTrandListModule.getviewCount();
            // The count text must parse as an int; Integer.valueOf throws for anything else,
            // including values above 2147483647.
            viewCount = formatCount(Integer.valueOf(viewCount));
            trending.viewCount.setText(viewCount + " Views");

            String duration = youtubeTrandListModule.getduration();
            // An empty duration hides the whole duration area; any other text is shown and parsed
            // below.
            if (duration.equals("")){
                trending.durationLayout.setVisibility(View.GONE);
            }else {
               trending.durationLayout.setVisibility(View.VISIBLE);
                // Turns an ISO 8601 duration (e.g. PT4M13S) into a clock-style text
                String second = duration;
                String minute=duration;
                String hr=duration;
                // Without a seconds part "00" is appended, so PT4M becomes PT4M00 and finally
                // 4:00.
                if (duration.indexOf("S")!=-1){
                    second = second;

                }else{
                    second = second+"00";

                }
                // With a minutes part nothing is inserted, and PT4M13S goes unchanged to the
                // replacements below.
                if (minute.indexOf("M")!=-1){
                    minute = second;
                }else if (minute.indexOf("H")!=-1){
                    // Hours without a minutes part get a zero one, so PT1H5S becomes 1:00:05.
                    minute = second.replace("H", "H00M");
                }else{
                    // Seconds alone get a leading 00:, so PT45S ends as 00:45.
                    minute = second.replace("PT", "00:");
                }
                hr =minute;
                // Drops S and PT and turns M and H into colons, so PT1H00M5S becomes 1:00:5 before
                // padding.
                hr = hr.replace("S", "");
                hr=  hr.replace("PT", "");
                hr=  hr.replace("M", ":");
                hr=  hr.replace("H", ":");
                // Minutes and seconds after a colon take two digits, so PT4M5S shows as 4:05.
                String[] parts = hr.split(":");
                // The first field keeps its digits unpadded, so one hour or four minutes shows as
                // 1 or 4, not 01 or 04.
                hr = parts[0];
                for (int i = 1; i < parts.length; i++) {
                    hr = hr + ":" + (parts[i].length() < 2 ? "0" + parts[i] : parts[i]);
                }

                trending.duration.setText(hr);

            }
        }
        else if ((holder instanceof LoaderViewHolder)){
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder)holder;
              loaderViewHolder.progressBar.setIndeterminate(true);
        }
}


    @Override
    public int getItemCount()
    {

        int numOfItems;
        if (this.items == null) {
            numOfItems = 0;
        }
        else
        {
            numOfItems = items .size();
        }
        return numOfItems;

    }

    public void resetLoading() {
        loading = false;
    }

    /**
     * Shortens a count by truncating, not rounding: 1500 gives 1K and 2500000 gives 2M. Negative
     * values and values of 1000000000 or more come back as plain digits.
     */
    public String formatCount(int count)
    {

        if (count == 0) {
            return String.valueOf(0);
        } else if (count <= 999) {
            return String.valueOf(count);
        } else if (count >= 1000 && count <= 999999) {
            return String.valueOf(count / 1000) + "K";
        } else if (count >= 1000000 && count <= 999999999) {
            return String.valueOf(count / 1000000) + "M";
        }
        return String.valueOf(count);
    }


}
