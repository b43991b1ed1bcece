/*
 * Glide view target that shows a loaded thumbnail drawable in the given ImageView for a
 * DailyDetailPagetabfragment load task. The ready callback only defers to the superclass, which
 * puts the drawable in the view.
 */
package com.quadera.hot.videos.mate.Fragment;

import android.widget.ImageView;

class ThumbnailTarget extends com.bumptech.glide.request.target.GlideDrawableImageViewTarget {

    final DailyDetailPagetabfragment.DetailLoadTask owner;

    ThumbnailTarget(DailyDetailPagetabfragment.DetailLoadTask owner, ImageView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation glideAnimation) {
        super.onResourceReady(resource, glideAnimation);

    }
}
