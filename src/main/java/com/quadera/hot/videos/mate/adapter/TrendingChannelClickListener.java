/*
 * Handles a tap on the channel area of a TrendingViewHolder row. It finds the row's video in
 * AppState.youtubeVideos, records its id in AppState.selectedVideoId, and opens ChannelActivity
 * for the video's channel, passing id, title, description and thumbnail as extras.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.ChannelActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.YoutubeTrandListModule;

class TrendingChannelClickListener implements View.OnClickListener {
    final TrendingViewHolder holder;

    TrendingChannelClickListener(TrendingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {


        // The value of getAdapterPosition() indexes AppState.youtubeVideos, which must hold an
        // item at that position.
        int pos = holder.getAdapterPosition();
        // A position of NO_POSITION (-1), as for a row being removed, makes get throw.
        YoutubeTrandListModule feedItem = AppState.youtubeVideos.get( pos );
        AppState.selectedVideoId =feedItem.getvid();
        Intent myIntent = new Intent(holder.activity, ChannelActivity.class);
        myIntent.putExtra("channelID",feedItem.getchannid());
        myIntent.putExtra("channelTitle", feedItem.getchantitle());
        myIntent.putExtra("desc", feedItem.getdesc());
        myIntent.putExtra("thumb", feedItem.getthumb());


        holder.activity.startActivity(myIntent);



    }
}
