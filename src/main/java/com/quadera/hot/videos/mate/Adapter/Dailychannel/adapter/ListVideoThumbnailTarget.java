package com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.f.a.c;
import com.bumptech.glide.f.b.e;
import com.bumptech.glide.load.resource.b.b;

/**
 * Thumbnail target for list rows. It adds no behaviour to its superclass, and the adapter
 * reference is not read.
 */
class ListVideoThumbnailTarget extends e {
    final ListVideoAdapter adapter;

    ListVideoThumbnailTarget(ListVideoAdapter adapter, ImageView view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void a(b bitmap, c glideAnimation) {
        super.a(bitmap, glideAnimation);
    }
}
