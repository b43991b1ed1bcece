/*
 * Opens the detail screen for one feed post when its thumbnail is tapped. It records the tapped
 * item as the adapter's selectedItem, then branches on the item's type. "Youtube" posts start
 * VideoDetailActivity with the details as intent extras. Every other type stores the details in
 * AppState static fields and starts DailyVideoDetailAvtivity with only the id, channel id and
 * title as extras.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.HomeListData;

class VideoClickListener implements View.OnClickListener {
    final HomeListAdapter2 adapter;
    /**
     * The position is captured at bind time and indexes adapter.items when the thumbnail is
     * clicked.
     */
    final int position;

    VideoClickListener(HomeListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedItem = adapter.items.get(position);

        // The match is exact and case-sensitive, so any other value, including other casings,
        // takes the else branch. A null type throws here.
        if (adapter.selectedItem.getType().equals("Youtube")) {
            Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
            intent.putExtra("videoid", adapter.selectedItem.getVideoid());
            intent.putExtra("videotitle", adapter.selectedItem.getVideotitle());
            intent.putExtra("url", adapter.selectedItem.getThumburl());
            intent.putExtra("channelTitle", adapter.selectedItem.getChannelname());
            intent.putExtra("channelId", adapter.selectedItem.getChannelid());
            // These extras have fixed values: empty publishedAt and desc, playlistid "sample", and
            // type "Det".
            intent.putExtra("publishedAt", "");
            intent.putExtra("playlistid", "sample");
            intent.putExtra("duration", adapter.selectedItem.getVduration());
            intent.putExtra("type", "Det");
            intent.putExtra("desc","");
            adapter.context.startActivity(intent);
        } else {
            // These AppState fields are overwritten on each tap. The channel id is also sent under
            // the "Ownerid" key.
            AppState.videoSourceFlag="1";
            AppState.videoTitle=adapter.selectedItem.getVideotitle();
            AppState.videoId=adapter.selectedItem.getVideoid();
            AppState.thumbUrl= adapter.selectedItem.getThumburl();
            AppState.channelId= adapter.selectedItem.getChannelid();
            AppState.channelName=adapter.selectedItem.getChannelname();
            AppState.videoDuration= adapter.selectedItem.getVduration();
            Intent intent = new Intent(adapter.context, DailyVideoDetailAvtivity.class);
            intent.putExtra("videoid", adapter.selectedItem.getVideoid());
            intent.putExtra("Ownerid", adapter.selectedItem.getChannelid());
            intent.putExtra("videotitle", adapter.selectedItem.getVideotitle());

            adapter.context.startActivity(intent);
        }
    }
}
