/*
 * Opens a channel screen for a tapped ChannelAdapter row, looking the entry up in the adapter's
 * channels list by position. A Youtube entry passes its id, title, description and thumbnail as
 * intent extras to ChannelActivity. Any other entry writes its id, description, video count and
 * view total into shared AppState fields and passes only the screen name as an extra to
 * Daily_ChannelActivity, so those values travel through AppState rather than the intent.
 */
package com.quadera.hot.videos.mate.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.ChannelActivity;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_ChannelActivity;
import com.quadera.hot.videos.mate.Data.ChannelList;
import com.quadera.hot.videos.mate.favourite.ItemClickListener;

class ChannelItemListener implements ItemClickListener {
    final ChannelAdapter adapter;

    ChannelItemListener(ChannelAdapter adapter) {
        this.adapter = adapter;
    }

    public void onItemClick( View view, int pos, boolean isLongClick )
    {
        // Long clicks do nothing here.
        if ( !isLongClick )
        {
            Log.e("$$$$$$","$$$$$$$$$$");
            ChannelList feedItem = adapter.channels.get( pos );
            if (feedItem.getType().equals("Youtube")) {
                Log.e("$$$$$$","$$$$$$$$$$");
                Intent myIntent = new Intent(adapter.context, ChannelActivity.class);
                myIntent.putExtra("channelID",feedItem.getchannelId());
                myIntent.putExtra("channelTitle", feedItem.getchannelTitledata());
                myIntent.putExtra("desc", feedItem.getDesc());
                myIntent.putExtra("thumb", feedItem.getThumb());

                adapter.context.startActivity(myIntent);

            } else {
                Intent myIntent = new Intent(adapter.context, Daily_ChannelActivity.class);
                AppState.videoOwner = feedItem.getchannelId();
                AppState.channelDescription = feedItem.getdescription();
                AppState.channelVideosTotal = feedItem.getvideos_total();
                AppState.viewsTotal = feedItem.getviews_total();
                myIntent.putExtra("channelTitle", feedItem.getscreenname());
                adapter.context.startActivity(myIntent);

            }

        }

    }
}
