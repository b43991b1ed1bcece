package com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.f.a.c;
import com.bumptech.glide.f.b.e;
import com.bumptech.glide.load.resource.b.b;

/**
 * Thumbnail target for playlist rows. It adds no behaviour to its superclass, and the adapter
 * reference is not read.
 */
class ChannelVideoPlayThumbnailTarget extends e {
    final ChannelVideoPlayAdapter adapter;

    ChannelVideoPlayThumbnailTarget(ChannelVideoPlayAdapter adapter, ImageView view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void a(b bitmap, c glideAnimation) {
        super.a(bitmap, glideAnimation);
    }
}
