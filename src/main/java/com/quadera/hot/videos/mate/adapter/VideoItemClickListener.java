/*
 * Opens a video detail screen for a tapped VideoViewHolder row, taking the item at the row's
 * position in AppState.relatedVideos. Each click flips AppState.detailMode between "1" and "0".
 * The click picks VideoDetailActivityActivity when the mode was "1" and VideoDetailActivity
 * otherwise, passing both the same extras. Any exception during lookup or launch, such as a bad
 * position or a null mode, is caught and dropped without any message.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivityActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Data.RelatedVideoDataListitem;

class VideoItemClickListener implements View.OnClickListener {
    final VideoViewHolder holder;

    VideoItemClickListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    public void onClick( View view )
    {
        try
        {
            // The value of getAdapterPosition() is used as an index into AppState.relatedVideos, so
            // that list must hold the items in row order.
            int pos = holder.getAdapterPosition();

            final RelatedVideoDataListitem feedItem = AppState.relatedVideos.get( pos );
            //Calling video detail page



            // Alternates between the two detail activities on each click
            if (AppState.detailMode.equals("1")) {
                // The mode flips before launching; starting from "1", clicks open
                // VideoDetailActivityActivity, then VideoDetailActivity, then
                // VideoDetailActivityActivity again.
                AppState.detailMode = "0";
                Intent intent = new Intent(holder.context, VideoDetailActivityActivity.class);
                intent.putExtra("videoid", feedItem.getvideoId());
                intent.putExtra("videotitle", feedItem.gettitle());
                intent.putExtra("url", feedItem.geturl());
                intent.putExtra("channelTitle", feedItem.getchannelTitle());
                intent.putExtra("channelId", feedItem.getchannelId());
                intent.putExtra("publishedAt", feedItem.getpublishedAt());
                // playlistid, type and duration are fixed values, not taken from the item.
                intent.putExtra("playlistid", "sample");
                intent.putExtra("desc", feedItem.getdescription());
                intent.putExtra("type", "Det");
                intent.putExtra("duration", "");
                holder.context.startActivity( intent );

            }else
            {
                // Any mode other than "1", including unexpected strings, resets to "1" here.
                AppState.detailMode = "1";
                Intent intent = new Intent(holder.context, VideoDetailActivity.class);
                intent.putExtra("videoid", feedItem.getvideoId());
                intent.putExtra("videotitle", feedItem.gettitle());
                intent.putExtra("url", feedItem.geturl());
                intent.putExtra("channelTitle", feedItem.getchannelTitle());
                intent.putExtra("channelId", feedItem.getchannelId());
                intent.putExtra("publishedAt", feedItem.getpublishedAt());
                intent.putExtra("playlistid", "sample");
                intent.putExtra("duration", "");
                intent.putExtra("desc", feedItem.getdescription());
                intent.putExtra("type", "Det");
                holder.context.startActivity( intent );

            }
        }catch (Exception ex)
        {
        }
    }

}
