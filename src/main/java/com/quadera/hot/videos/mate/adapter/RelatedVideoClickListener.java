/*
 * Click handler for a related-video row. It copies the tapped item from AppState.relatedVideoList
 * into AppState's shared video fields and starts one of two detail activities. It flips
 * AppState.detailMode on each tap, so consecutive taps alternate between the two screens. The id,
 * owner and title are also passed as intent extras.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivity;
import com.quadera.hot.videos.mate.Activity.DailyVideoDetailAvtivitynew;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.DailyRelatedVideoDataListitem;

class RelatedVideoClickListener implements View.OnClickListener {

    /**
     * Provides the adapter position for the list lookup and the Context for startActivity.
     */
    final RelatedVideoViewHolder holder;


    RelatedVideoClickListener(RelatedVideoViewHolder holder) {

        this.holder = holder;

    }



    @Override
    public void onClick(View view) {

        // holder.getAdapterPosition() must be a valid index into AppState.relatedVideoList.
        int pos = holder.getAdapterPosition();

        // An out-of-range position, including NO_POSITION (-1), makes this get throw.
        DailyRelatedVideoDataListitem videoItem = AppState.relatedVideoList.get(pos);
        AppState.videoTitle = videoItem.gettitle();
        AppState.videoId = videoItem.getid();

        AppState.videoThumb = videoItem.getthumbnail_360_url();
        AppState.videoOwner = videoItem.getowner();
        AppState.channelName=videoItem.getownerusername();
        AppState.videoDuration = videoItem.getduration();
        AppState.viewsTotal = videoItem.getviews_total();

        // Alternate between the two detail activities
        if (AppState.detailMode.equals("1"))
        {
            // detailMode must be non-null because equals is called on it. Trace: "1" opens
            // DailyVideoDetailAvtivitynew and stores "0". The next tap sees "0", takes the else
            // branch, opens DailyVideoDetailAvtivity and stores "1". Any value other than "1"
            // takes the else branch.
            AppState.detailMode="0";
            Intent intent = new Intent(holder.context, DailyVideoDetailAvtivitynew.class);
            intent.putExtra("videoid", videoItem.getid());
            intent.putExtra("Ownerid", videoItem.getowner());
            intent.putExtra("videotitle", videoItem.gettitle());
            holder.context.startActivity(intent);

        }else {
            AppState.detailMode="1";
            Intent intent = new Intent(holder.context, DailyVideoDetailAvtivity.class);
            intent.putExtra("videoid", videoItem.getid());
            intent.putExtra("Ownerid", videoItem.getowner());
            intent.putExtra("videotitle", videoItem.gettitle());
            holder.context.startActivity(intent);
        }


    }
}
