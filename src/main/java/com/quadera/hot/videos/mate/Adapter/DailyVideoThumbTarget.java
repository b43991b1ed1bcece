/*
 * Glide target that draws a loaded thumbnail into a daily video row's image view. onResourceReady
 * only defers to the superclass, so display works like the plain drawable target.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

class DailyVideoThumbTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {
    final DailyVideoListAdapter adapter;

    DailyVideoThumbTarget(DailyVideoListAdapter adapter, ImageView imageView) {
        super(imageView);
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation animation) {
        super.onResourceReady(resource, animation);
    }
}
