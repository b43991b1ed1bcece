package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

/**
 * Image target for a favourite's thumbnail view. The override only defers to the parent.
 */
class FavThumbTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {
    final FavListAdapter adapter;

    FavThumbTarget(FavListAdapter paramVideoListAdapter, ImageView paramImageView) {
        super(paramImageView);
        this.adapter = paramVideoListAdapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable paramb, com.bumptech.glide.request.animation.GlideAnimation paramc) {
        super.onResourceReady(paramb, paramc);
    }
}
