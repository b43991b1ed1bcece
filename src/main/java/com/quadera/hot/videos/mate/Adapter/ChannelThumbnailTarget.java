/*
 * Glide target that shows a loaded channel video thumbnail in an ImageView. onResourceReady only
 * calls the base class, so the image is displayed just as Glide's default drawable target would
 * show it.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

class ChannelThumbnailTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {
    final ChannelVideoAdapter adapter;

    ChannelThumbnailTarget(ChannelVideoAdapter adapter, ImageView imageView) {
        super(imageView);
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation transition) {
        super.onResourceReady(resource, transition);
    }
}
