/*
 * Glide target for trending thumbnails. When the image is ready it runs the default handling,
 * which puts the drawable in the wrapped view.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

class ThumbnailTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {

    final TrendingVideoAdapter adapter;
    ThumbnailTarget(TrendingVideoAdapter trendingVideoAdapter, ImageView imageView) {
        super(imageView);
        this.adapter = trendingVideoAdapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation animation)
    {
        super.onResourceReady(resource, animation);
    }
}
