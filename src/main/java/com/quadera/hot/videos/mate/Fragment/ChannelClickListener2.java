/*
 * Opens ChannelActivity for the channel shown in a Videodetaildatafragment when the view is
 * clicked. The channel ID, title, description and thumbnail URL go along as extras.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.content.Intent;
import android.view.View;

import com.quadera.hot.videos.mate.Activity.ChannelActivity;

class ChannelClickListener2 implements View.OnClickListener {

    final Videodetaildatafragment fragment;

    ChannelClickListener2(Videodetaildatafragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), ChannelActivity.class);
        // Values come from the fragment's views when the click happens, not when the listener is
        // built, so they match whatever those views show at that moment.
        intent.putExtra("channelID", fragment.channelIdView.getText().toString());
        intent.putExtra("channelTitle", fragment.channelTitleView.getText().toString());
        intent.putExtra("desc", fragment.descriptionView.getText().toString());
        intent.putExtra("thumb", fragment.thumbnailUrl);
        fragment.startActivity(intent);
    }
}
