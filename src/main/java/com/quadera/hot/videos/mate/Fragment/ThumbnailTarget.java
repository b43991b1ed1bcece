package com.quadera.hot.videos.mate.Fragment;

import android.widget.ImageView;

/**
 * Keeps a reference to the owning DetailLoadTask. Its override adds nothing beyond the superclass
 * call.
 */
class ThumbnailTarget extends com.bumptech.glide.f.b.e {

    final DailyDetailPagetabfragment.DetailLoadTask owner;

    ThumbnailTarget(DailyDetailPagetabfragment.DetailLoadTask owner, ImageView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void a(com.bumptech.glide.load.resource.b.b resource, com.bumptech.glide.f.a.c glideAnimation) {
        super.a(resource, glideAnimation);

    }
}
