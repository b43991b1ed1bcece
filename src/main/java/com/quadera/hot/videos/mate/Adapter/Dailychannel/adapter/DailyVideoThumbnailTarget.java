/*
 * Glide image target for video thumbnails that holds its adapter and lets the base ImageView
 * target display each drawable as it arrives.
 */
package com.quadera.hot.videos.mate.Adapter.Dailychannel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

class DailyVideoThumbnailTarget extends GlideDrawableImageViewTarget {
    final DailyVideoListAdapter adapter;

    DailyVideoThumbnailTarget(DailyVideoListAdapter adapter, ImageView view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(GlideDrawable bitmap, GlideAnimation glideAnimation) {
        super.onResourceReady(bitmap, glideAnimation);
    }
}
