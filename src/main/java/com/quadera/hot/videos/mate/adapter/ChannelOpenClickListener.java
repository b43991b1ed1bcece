/*
 * Click handler for the channel label of a daily-video row. It copies the tapped item's fields
 * into AppState's shared video fields, then opens Daily_ChannelActivity with the channel name as
 * the "channelTitle" extra.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_ChannelActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.DailyVideoListModule;

class ChannelOpenClickListener implements View.OnClickListener {

    /**
     * Supplies both the adapter position used for the list lookup and the Context used to start
     * the activity.
     */
    final DailyVideoHolder holder;


    ChannelOpenClickListener(DailyVideoHolder holder) {

        this.holder = holder;

    }



    @Override
    public void onClick(View view) {

        // holder.getAdapterPosition() is used as an index into AppState.dailyVideos, so the
        // value must be in range for that list.
        int pos = holder.getAdapterPosition();
        DailyVideoListModule videoItem = AppState.dailyVideos.get(pos);
        AppState.videoId=videoItem.getid();
        AppState.videoThumb =  videoItem.getthumb();
        AppState.videoOwner=videoItem.getowner();
        AppState.channelName=videoItem.getchannelname();
        AppState.videoDuration=videoItem.getduration();
        AppState.viewsTotal=videoItem.getViewsTotal();
        AppState.videoTitle=videoItem.gettitle();

        // AppState is filled before startActivity, so the values are already in place when the
        // next screen is created.
        Intent intent = new Intent(holder.context, Daily_ChannelActivity.class);
        intent.putExtra("channelTitle",videoItem.getchannelname());
        holder.context.startActivity(intent);


    }
}
