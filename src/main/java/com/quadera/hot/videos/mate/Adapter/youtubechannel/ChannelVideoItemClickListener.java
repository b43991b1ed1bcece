/*
 * Handles a tap on a channel video row by reading the tapped entry from AppState.detailList at the
 * holder's adapter position. It copies the entry's fields into the AppState selection fields.
 * Unless the video id is "Sampletest", it also sets selectedType and opens VideoDetailActivity
 * with the same fields as extras.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.VideoDetailActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.ChannelVideoPlayitemDataListitem;

class ChannelVideoItemClickListener implements View.OnClickListener {
    final ChannelVideoItemViewHolder holder;

    ChannelVideoItemClickListener(final ChannelVideoItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
        // or before layout, and that value cannot index the list.
        final int itemPosition = holder.getAdapterPosition();
        // The position must index AppState.detailList. A null loading entry there would
        // throw on its getters.
        final ChannelVideoPlayitemDataListitem selectedItem = AppState.detailList.get(itemPosition);
        // The AppState selection fields are written before the branch, so they change even for the
        // "Sampletest" entry that opens nothing.
        AppState.selectedVideoId = selectedItem.getvideoId();
        AppState.selectedVideoTitle = selectedItem.gettitle();
        AppState.selectedVideoUrl = selectedItem.geturl();
        AppState.selectedChannelTitle = selectedItem.getchannelTitle();
        AppState.selectedChannelId= selectedItem.getchannelId();
        AppState.selectedPublishedAt = selectedItem.getpublishedAt();
        AppState.selectedDescription = selectedItem.getdescription();
        // An entry whose video id equals "Sampletest" only updates AppState; no screen is opened.
        if (selectedItem.getvideoId().equals("Sampletest")) {

        } else {
            AppState.selectedType = "1";
            // holder.activity is the Activity passed to ChannelVideoItemViewHolder and is used as
            // the context for both the intent and startActivity.
            final Intent intent = new Intent(holder.activity, VideoDetailActivity.class);
            intent.putExtra("videoid", selectedItem.getvideoId());
            intent.putExtra("videotitle", selectedItem.gettitle());
            intent.putExtra("url", selectedItem.geturl());
            intent.putExtra("channelTitle", selectedItem.getchannelTitle());
            intent.putExtra("channelId", selectedItem.getchannelId());
            intent.putExtra("publishedAt", selectedItem.getpublishedAt());
            intent.putExtra("desc", selectedItem.getdescription());
            // The receiving activity reads these extra keys, so a renamed key must be renamed
            // there as well.
            intent.putExtra("type", "Det");
            holder.activity.startActivity(intent);
        }
    }
}
