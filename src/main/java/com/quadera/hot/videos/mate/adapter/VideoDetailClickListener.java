/*
 * Handles a tap on a daily video row: it reads the tapped item from AppState.dailyVideos, copies
 * its fields into AppState's shared video fields and starts DailyVideoDetailAvtivity with id,
 * owner and title as extras. DailyVideoHolder sets one on each row.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.DailyVideoListModule;

class VideoDetailClickListener implements View.OnClickListener {

    final DailyVideoHolder holder;


    VideoDetailClickListener(DailyVideoHolder holder) {

        this.holder = holder;

    }



    @Override
    public void onClick(View view) {
        // Opens the detail screen. Setting detailMode to "1" makes the next related-video tap open
        // DailyVideoDetailAvtivitynew.
        try {
            // holder.getAdapterPosition() must be a valid index into AppState.dailyVideos.
            int pos = holder.getAdapterPosition();
            // While the row is detached getAdapterPosition() returns RecyclerView.NO_POSITION
            // (-1), so get throws; the catch below swallows it and the tap opens nothing.
            DailyVideoListModule videoItem = AppState.dailyVideos.get(pos);
            AppState.detailMode = "1";
            AppState.videoTitle = videoItem.gettitle();
            AppState.videoId = videoItem.getid();
            AppState.videoThumb = videoItem.getthumb();
            AppState.videoOwner = videoItem.getowner();
            AppState.channelName = videoItem.getchannelname();
            AppState.videoDuration = videoItem.getduration();
            AppState.viewsTotal = videoItem.getViewsTotal();
            // AppState is written before startActivity, so the detail screen can read those fields
            // besides the three extras.
            Intent intent = new Intent(holder.context, DailyVideoDetailAvtivity.class);
            intent.putExtra("videoid", videoItem.getid());
            intent.putExtra("Ownerid", videoItem.getowner());
            intent.putExtra("videotitle", videoItem.getTitle());
            holder.context.startActivity(intent);
        }catch (Exception e)
        {

        }


    }
}
