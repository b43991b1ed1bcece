/*
 * Handles a tap on a channel-video row: it copies that video's fields from
 * AppState.channelVideoList into the shared AppState video fields and starts
 * DailyVideoDetailAvtivity with the id, owner and title as extras. Each DailyListViewHolder
 * creates one of these for its row.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.viewholders;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.Daily_DetailVideoDataListitem;

/**
 * Opens DailyVideoDetailAvtivity for the tapped row of AppState.channelVideoList.
 */
class DailyDetailClickListener  implements View.OnClickListener {
    final DailyListViewHolder holder;

    DailyDetailClickListener(DailyListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        int pos = 0;
        // Any exception while reading the item, filling AppState or starting the activity is
        // caught and ignored, so the tap does nothing visible; AppState fields written before the
        // failure keep their new values.
        try {
            pos = holder.getAdapterPosition();
            Daily_DetailVideoDataListitem item = AppState.channelVideoList.get(pos);

            // All seven AppState video fields are written before the launch, so they hold this
            // row's values when the activity starts.
            AppState.videoTitle = item.gettitle();
            AppState.videoId = item.getid();
            AppState.videoThumb = item.getthumbnail_360_url();
            AppState.videoOwner = item.getowner();
            AppState.channelName = item.getownerusername();
            AppState.videoDuration = item.getduration();
            AppState.viewsTotal = item.getviews_total();


            AppState.videoOpenFlag = "1";

            // holder.context was taken from the same row view that this listener is attached to.
            Intent intent = new Intent(holder.context, DailyVideoDetailAvtivity.class);
            intent.putExtra("videoid", item.getid());
            intent.putExtra("Ownerid", item.getowner());
            intent.putExtra("videotitle", item.gettitle());
            holder.context.startActivity(intent);
        } catch (Exception e) {

        }
    }
    }
