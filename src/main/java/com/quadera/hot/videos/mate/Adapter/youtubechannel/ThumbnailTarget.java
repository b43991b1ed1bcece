/*
 * Glide target that puts a loaded thumbnail into a row's ImageView; its onResourceReady only
 * defers to the parent, so display works as in the standard drawable target, and the held adapter
 * is never read.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.widget.ImageView;

class ThumbnailTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {

    final ChannelVideoAdapter adapter;

    ThumbnailTarget(ChannelVideoAdapter adapter, ImageView view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation animation) {
        super.onResourceReady(resource, animation);
    }

}
