package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

/**
 * Image target for a row's thumbnail view. The override only passes through to the parent.
 */
class RelatedThumbTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {
    final DailyRelatedVideoAdapter adapter;

    RelatedThumbTarget(DailyRelatedVideoAdapter paramRelatedVideoAdapter, ImageView paramImageView) {
        super(paramImageView);
        this.adapter = paramRelatedVideoAdapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable paramb, com.bumptech.glide.request.animation.GlideAnimation paramc) {
        super.onResourceReady(paramb, paramc);
    }
}
