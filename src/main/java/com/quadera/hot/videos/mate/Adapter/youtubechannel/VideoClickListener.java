/*
 * Handles a tap on a channel video row: it reads the row's current position, copies that entry's
 * fields from AppState.channelVideoItems into the AppState selected-video fields, then starts one
 * of two screens. An entry whose video id is "Sampletest" opens VideoPlaylistDetailActivity with
 * its playlist id; any other entry opens VideoDetailActivity with all its fields as extras and
 * sets selectedType to "1".
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoDataListitem;

class VideoClickListener implements View.OnClickListener {

    final VideoViewHolder holder;

    VideoClickListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // The position is read at click time, not at bind time, so it reflects rows inserted or
        // removed after the row was bound.
        int position = holder.getAdapterPosition();
        // Indexes AppState.channelVideoItems, not the adapter's own list, so both must hold the
        // same rows in the same order.
        ChannelVideoDataListitem detailitem = AppState.channelVideoItems.get(position);
        AppState.selectedVideoId = detailitem.getvideoId();
        AppState.selectedVideoTitle = detailitem.gettitle();
        AppState.selectedVideoUrl = detailitem.geturl();
        AppState.selectedChannelTitle = detailitem.getchannelTitle();
        AppState.selectedChannelId = detailitem.getchannelId();
        AppState.selectedPublishedAt = detailitem.getpublishedAt();
        AppState.selectedPlaylistId = detailitem.getplaylistid();
        AppState.selectedDescription = detailitem.getdescription();

        if (detailitem.getvideoId().equals("Sampletest")) {
            Intent galleryIntent = new Intent(holder.context, VideoPlaylistDetailActivity.class);
            // The playlist id goes under the key "videoid", which VideoPlaylistDetailActivity
            // reads as its playlist id.
            galleryIntent.putExtra("videoid", detailitem.getplaylistid());
            galleryIntent.putExtra("videotitle", detailitem.gettitle());
            holder.context.startActivity(galleryIntent);
        } else {
            // Only this branch sets selectedType; the playlist branch leaves the earlier value in
            // place.
            AppState.selectedType = "1";
            Intent galleryIntent = new Intent(holder.context, VideoDetailActivity.class);
            galleryIntent.putExtra("videoid", detailitem.getvideoId());
            galleryIntent.putExtra("videotitle", detailitem.gettitle());
            galleryIntent.putExtra("url", detailitem.geturl());
            galleryIntent.putExtra("channelTitle", detailitem.getchannelTitle());
            galleryIntent.putExtra("channelId", detailitem.getchannelId());
            galleryIntent.putExtra("publishedAt", detailitem.getpublishedAt());
            galleryIntent.putExtra("playlistid", detailitem.getplaylistid());
            galleryIntent.putExtra("desc", detailitem.getdescription());
            galleryIntent.putExtra("type", "Det");
            holder.context.startActivity(galleryIntent);
        }
    }

}
