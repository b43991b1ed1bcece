/*
 * Handles taps on home list rows: a short tap opens a detail screen for the video at that
 * position, and long taps do nothing. Items whose type is exactly "Youtube" go to
 * VideoDetailActivity, with the item's fields and several fixed values packed into extras. Any
 * other type goes to DailyVideoDetailAvtivity with three extras, after the same video fields are
 * also written into static AppState fields.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

class HomeItemClickListener implements ItemClickListener {

    final HomeListAdapter adapter;
    HomeItemClickListener(HomeListAdapter homeListAdapter){
        this.adapter = homeListAdapter;
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick)
    {
        if (!isLongClick)
        {
            // Reads the adapter's shared items list directly, so the tapped position must still be
            // valid when the tap is delivered.
            HomeListData homeListData  = (HomeListData)adapter.items.get(position);

            // Only the exact, case-sensitive value "Youtube" takes this branch; every other type
            // falls through to the second screen.
            if (homeListData.getType().equals("Youtube")) {
                Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
                intent.putExtra("videoid",    homeListData.getVideoid());
                intent.putExtra("videotitle", homeListData.getVideotitle());
                intent.putExtra("url",        homeListData.getThumburl());
                intent.putExtra("channelTitle",homeListData.getChannelname());
                intent.putExtra("channelId",  homeListData.getChannelid());
                // publishedAt and desc are sent empty, playlistid as the fixed "sample" and type
                // as "Det", whatever the item holds.
                intent.putExtra("publishedAt","");
                intent.putExtra("playlistid", "sample");
                intent.putExtra("duration",   homeListData.getVduration());
                intent.putExtra("type",       "Det");
                intent.putExtra("desc",       "");
                adapter.context.startActivity(intent);
            }
            else
            {
                // The static AppState fields are filled before the activity starts, and sourceType
                // is set to the fixed string "1".
                AppState.sourceType = "1";
                AppState.videoTitle = homeListData.getVideotitle();
                AppState.videoId =    homeListData.getVideoid();
                AppState.videoThumb =   homeListData.getThumburl();
                AppState.videoOwner =  homeListData.getChannelid();
                AppState.channelName= homeListData.getChannelname();
                AppState.videoDuration =   homeListData.getVduration();
                Intent intent = new Intent(adapter.context, DailyVideoDetailAvtivity.class);
                intent.putExtra("videoid",   homeListData.getVideoid());
                intent.putExtra("Ownerid",   homeListData.getChannelid());
                intent.putExtra("videotitle",homeListData.getVideotitle());
                adapter.context.startActivity(intent);
            }
        }
    }
}
