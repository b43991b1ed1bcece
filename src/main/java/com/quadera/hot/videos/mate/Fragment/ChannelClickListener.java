/*
 * Opens Daily_ChannelActivity for the channel shown on a DailyDetailPagetabfragment when the view
 * is clicked. The description and video count travel through AppState static fields, and only the
 * owner text goes in the intent as the "channelTitle" extra, so the receiving activity has to read
 * from both places.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Adapter.Dailychannel.Daily_ChannelActivity;
import com.quadera.hot.videos.mate.AppState;

class ChannelClickListener implements View.OnClickListener {

    final DailyDetailPagetabfragment detailFragment;

    ChannelClickListener(DailyDetailPagetabfragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(detailFragment.getActivity(), Daily_ChannelActivity.class);
        AppState.channelDescription =this.detailFragment.descText.getText().toString();
        AppState.channelVideoCount = this.detailFragment.videoCountText.getText().toString();
        intent.putExtra("channelTitle", this.detailFragment.ownerText.getText().toString());

        detailFragment.getActivity().startActivity(intent);
    }


}
