/*
 * Reads the trending item at the holder's adapter position from AppState.youtubeVideos, stores its
 * video id and the detail mode in AppState, then starts VideoDetailActivity with the item's fields
 * as extras. Any exception inside the handler is caught and dropped, so a failed lookup leaves the
 * tap with no effect.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.YoutubeTrandListModule;

/**
 * Opens VideoDetailActivity for the tapped trending video.
 */
class TrendingVideoClickListener implements View.OnClickListener {
    /**
     * Supplies both the row position and the activity used to launch the screen.
     */
    final TrendingViewHolder holder;
    TrendingVideoClickListener(TrendingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            // While a row is being removed this can be RecyclerView.NO_POSITION (-1), which makes
            // get throw and end the click silently.
            int pos = holder.getAdapterPosition();
            YoutubeTrandListModule feedItem = AppState.youtubeVideos.get( pos );
            // The same id is also passed below as the "videoid" extra.
            AppState.selectedVideoId =feedItem.getvid();
            // Setting "1" makes the next related-video click open VideoDetailActivityActivity.
            AppState.detailMode = "1";
            Intent myIntent = new Intent(holder.activity, VideoDetailActivity.class);
            myIntent.putExtra("videoid", feedItem.getvid());
            myIntent.putExtra("videotitle", feedItem.getTitle());
            myIntent.putExtra("url",feedItem.getthumb());
            myIntent.putExtra("channelTitle", feedItem.getchantitle());
            myIntent.putExtra("channelId", feedItem.getchannid());
            myIntent.putExtra("publishedAt", feedItem.getpubat());
            // A fixed value, the same one VideoItemClickListener sends.
            myIntent.putExtra("playlistid", "sample");
            // Trending items pass their real duration, while related videos send an empty one.
            myIntent.putExtra("duration", feedItem.getduration());
            // Also "Det" on related-video clicks.
            myIntent.putExtra("type", "Det");
            myIntent.putExtra("desc", feedItem.getdesc());
            holder.activity.startActivity(myIntent);




        } catch
                (Exception ex) {
        }

    }
}
