/*
 * Glide image target for ChannelVideoItemAdapter thumbnails that draws into the given ImageView.
 * It keeps a reference to the adapter, and its onResourceReady only calls the base implementation.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

class ChannelVideoItemThumbnailTarget extends GlideDrawableImageViewTarget {
    final ChannelVideoItemAdapter adapter;

    ChannelVideoItemThumbnailTarget(final ChannelVideoItemAdapter adapter, final ImageView view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(final GlideDrawable resource, final GlideAnimation<? super GlideDrawable> glideAnimation) {
        super.onResourceReady(resource, glideAnimation);
    }


}
