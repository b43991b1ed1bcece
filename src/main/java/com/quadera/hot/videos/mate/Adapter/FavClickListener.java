/*
 * Handles a tap on a favourites row by reading the FavList at the tapped position and opening the
 * matching detail screen. YouTube items open VideoDetailActivity with the full metadata as extras.
 * Any other type opens DailyVideoDetailAvtivity with id, owner and title. Both branches also copy
 * the item's fields into static AppState fields and raise a flag there before starting the
 * activity from the adapter's activity.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.FavList;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

class FavClickListener implements ItemClickListener {
    final FavListAdapter adapter;

    FavClickListener(FavListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        // position must be a valid index into the adapter's current items.
        FavList videoItem = this.adapter.items.get(position);


        // The match is exact and case-sensitive, and getType must not be null because equals is
        // called on it.
        if (videoItem.getType().equals("Youtube")) {
            AppState.videoDetailFlag = "1";
            Intent intent = new Intent(this.adapter.activity, VideoDetailActivity.class);
            intent.putExtra("videoid", videoItem.getvideoaddress());
            intent.putExtra("videotitle", videoItem.gettitle());
            intent.putExtra("url", videoItem.getThumb());
            intent.putExtra("channelTitle", videoItem.getchannelTitledata());
            intent.putExtra("channelId", videoItem.getchannelId());
            intent.putExtra("publishedAt", videoItem.getpublishedAt());
            intent.putExtra("playlistid", videoItem.getplaylistid());
            intent.putExtra("desc", videoItem.getDesc());
            intent.putExtra("type", "Fav");

            // The videoid extra comes from getvideoaddress, but AppState.videoId comes from
            // getVideoid; a change to either source must take both into account.
            AppState.videoId = videoItem.getVideoid();
            AppState.videoTitle = videoItem.gettitle();
            AppState.videoThumb = videoItem.getThumb();
            AppState.channelTitle = videoItem.getchannelTitledata();
            AppState.channelId = videoItem.getchannelId();
            AppState.publishedAt = videoItem.getpublishedAt();
            AppState.playlistId = videoItem.getplaylistid();
            AppState.videoDesc = videoItem.getDesc();
            this.adapter.activity.startActivity(intent);
        } else {
            // Here the channel id goes to AppState.videoOwner and the Ownerid extra, and the
            // channel title goes to AppState.channelName rather than channelTitle.
            AppState.dailyDetailFlag = "1";
            AppState.videoTitle = videoItem.gettitle();
            AppState.videoId = videoItem.getvideoaddress();
            AppState.videoThumb = videoItem.getThumb();
            AppState.videoOwner = videoItem.getchannelId();
            AppState.channelName = videoItem.getchannelTitledata();
            Intent intent = new Intent(this.adapter.activity, DailyVideoDetailAvtivity.class);
            intent.putExtra("videoid", videoItem.getvideoaddress());
            intent.putExtra("Ownerid", videoItem.getchannelId());
            intent.putExtra("videotitle", videoItem.gettitle());
            this.adapter.activity.startActivity(intent);
        }
    }
}
