/*
 * Glide target that puts a thumbnail drawable into an ImageView. onResourceReady only calls the
 * superclass, so display behaves as in GlideDrawableImageViewTarget.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

class ThumbnailTarget2 extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {
    final HomeListAdapter2 adapter;

    ThumbnailTarget2(HomeListAdapter2 adapter, ImageView view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation transition) {
        super.onResourceReady(resource, transition);
    }
}
