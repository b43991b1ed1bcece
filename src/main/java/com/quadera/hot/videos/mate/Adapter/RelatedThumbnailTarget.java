/*
 * Glide target for related video thumbnails. When the image is ready it runs the default handling,
 * which sets the drawable on the wrapped view.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

class RelatedThumbnailTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {

    final RelatedVideoAdapter adapter;
    RelatedThumbnailTarget(RelatedVideoAdapter relatedVideoAdapter, ImageView imageView) {
        super(imageView);
        this.adapter = relatedVideoAdapter;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation animation)
    {
        super.onResourceReady(resource, animation);
    }
}
