/*
 * Glide target for home list thumbnails. When the image is ready it runs the default handling,
 * which sets the drawable on the wrapped view.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

class HomeThumbnailTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {

    final HomeListAdapter adapter;
    HomeThumbnailTarget(HomeListAdapter homeListAdapter, ImageView imageView) {
        super(imageView);
        this.adapter = homeListAdapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation animation)
    {
        super.onResourceReady(resource, animation);
    }
}
