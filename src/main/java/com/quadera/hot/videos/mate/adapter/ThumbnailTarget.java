/*
 * Glide target that shows the thumbnail loaded for a Youtube channel row in that row's image view;
 * onResourceReady passes the drawable straight to the base image-view target.
 */
package com.quadera.hot.videos.mate.adapter;

import android.widget.ImageView;

class ThumbnailTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {
    final ChannelAdapter adapter;

    ThumbnailTarget(ChannelAdapter adapter, ImageView imageView) {
        super( imageView );
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation animation) {
        super.onResourceReady(resource, animation);
    }
}
