package com.quadera.hot.videos.mate.Adapter;

import android.widget.ImageView;

/**
 * Image target for a row's thumbnail view. The override only passes through to the parent.
 */
class RelatedThumbTarget extends com.bumptech.glide.f.b.e {
    final DailyRelatedVideoAdapter adapter;

    RelatedThumbTarget(DailyRelatedVideoAdapter paramRelatedVideoAdapter, ImageView paramImageView) {
        super(paramImageView);
        this.adapter = paramRelatedVideoAdapter;
    }

    @Override
    public void a(com.bumptech.glide.load.resource.b.b paramb, com.bumptech.glide.f.a.c paramc) {
        super.a(paramb, paramc);
    }
}
