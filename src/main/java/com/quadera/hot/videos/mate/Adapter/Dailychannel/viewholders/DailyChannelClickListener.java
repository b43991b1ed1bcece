/*
 * Opens the playlist detail screen for a tapped channel-playlist row. The adapter position picks
 * the item from AppState.channelPlaylistList. The item's id and an open flag of "1" go into
 * AppState, and Daily_VideoDetailAvtivityPalylist starts with the id as the "Playlistid" extra.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.viewholders;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_VideoDetailAvtivityPalylist;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Datamodel.Daily_ChannelVideoPlayDataListitem;

class DailyChannelClickListener implements View.OnClickListener {
    final DailyChannelViewHolder holder;

    DailyChannelClickListener(DailyChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // This position indexes AppState.channelPlaylistList, so that list must hold the adapter's
        // rows in the same order.
        int pos = holder.getAdapterPosition();
        Daily_ChannelVideoPlayDataListitem item = AppState.channelPlaylistList.get(pos);
        Log.e("GGGGGGG", "GGGG" + item.getid());
        AppState.videoOpenFlag = "1";

        Intent intent = new Intent(v.getContext(), Daily_VideoDetailAvtivityPalylist.class);
        intent.putExtra("Playlistid", item.getid());
        // The same id goes into both the Intent extra and AppState.playlistId, so the two always
        // agree for this launch.
        AppState.playlistId = item.getid();
        v.getContext().startActivity(intent);

    }
}
