/*
 * Opens DailyVideoDetailAvtivitynew for a tapped playlist-video row. The item at the holder's
 * adapter position in AppState.playlistVideos fills the shared AppState video fields and the
 * Intent extras "videoid", "Ownerid" and "videotitle". AppState.videoOpenFlag flips between "1"
 * and "0" on each tap.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.viewholders;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivitynew;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.Daily_ListVideoDataListitem;

class DailyVideoClickListener implements View.OnClickListener {
    final DailyVideoViewHolder holder;

    DailyVideoClickListener(DailyVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // This position indexes AppState.playlistVideos, which must mirror the adapter's rows
        // in order.
        int pos = holder.getAdapterPosition();
        Daily_ListVideoDataListitem item = AppState.playlistVideos.get(pos);

        // These AppState fields are written before startActivity, so they already hold this row's
        // values when the new screen launches.
        AppState.videoTitle = item.gettitle();
        AppState.videoId = item.getid();
        AppState.videoThumb = item.getthumbnail_360_url();
        AppState.videoOwner = item.getowner();
        AppState.channelName = item.getownerusername();
        AppState.videoDuration = item.getduration();
        AppState.viewsTotal = item.getviews_total();


        // The flag is toggled on every open
        if (AppState.videoOpenFlag.equals("1")) {

            AppState.videoOpenFlag = "0";

            // holder.activity is the Activity handed to the holder's constructor, used here as the
            // Intent's context.
            Intent intent = new Intent(holder.activity, DailyVideoDetailAvtivitynew.class);
            intent.putExtra("videoid", item.getid());
            intent.putExtra("Ownerid", item.getowner());
            intent.putExtra("videotitle", item.gettitle());
            holder.activity.startActivity(intent);


        } else {

            AppState.videoOpenFlag = "1";

            Intent intent = new Intent(holder.activity, DailyVideoDetailAvtivitynew.class);
            intent.putExtra("videoid", item.getid());
            intent.putExtra("Ownerid", item.getowner());
            intent.putExtra("videotitle", item.gettitle());
            holder.activity.startActivity(intent);
        }

    }
}
