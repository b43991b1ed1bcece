/*
 * Click handler for ChannelVideoAdapter rows. A short tap looks up the video at the tapped
 * position and branches on its type. Youtube videos open VideoDetailActivity with their details as
 * intent extras. Any other type is first written to AppState fields, then DailyVideoDetailAvtivity
 * starts with a smaller set of extras. Long clicks are ignored.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.PlayListData;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

class VideoItemClickListener2 implements ItemClickListener {
    final ChannelVideoAdapter adapter;

    VideoItemClickListener2(ChannelVideoAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onItemClick(View v, int pos, boolean isLongClick) {
        if (!isLongClick) {

                PlayListData video = adapter.videos.get(pos);

                // The comparison is exact and case sensitive, and a null type throws here.
                if (video.getType().equals("Youtube")) {


                Intent intent = new Intent(adapter.activity, VideoDetailActivity.class);
        intent.putExtra("videoid", video.getVideoid());
        intent.putExtra("videotitle", video.getVideotitle());
        intent.putExtra("url", video.getThumburl());
        intent.putExtra("channelTitle", video.getChannelname());
        intent.putExtra("channelId", video.getChannelid());
        // publishedAt and desc are sent empty, while playlistid and type get fixed strings rather
        // than values from the video.
        intent.putExtra("publishedAt", "");
        intent.putExtra("playlistid", "sample");
        intent.putExtra("duration", video.getVduration());
        intent.putExtra("type", "Det");
        intent.putExtra("desc", "");

        adapter.activity.startActivity(intent);
           }
            else
            {
                // The AppState fields are set before startActivity, so they hold this video's
                // details when the new screen starts. Only the id, owner and title also travel as
                // extras.
                AppState.selectedType="1";
                AppState.videoTitle=video.getVideotitle();
                AppState.videoId = video.getVideoid();
                AppState.videoThumb = video.getThumburl();
                AppState.videoOwner = video.getChannelid();
                AppState.channelName = video.getChannelname();
                AppState.videoDuration=video.getVduration();
                Intent intent = new Intent(adapter.activity, DailyVideoDetailAvtivity.class);
                intent.putExtra("videoid", video.getVideoid());
                intent.putExtra("Ownerid", video.getChannelid());
                intent.putExtra("videotitle", video.getVideotitle());
                adapter.activity.startActivity(intent);
            }
        }
    }
}
