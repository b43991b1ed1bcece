/*
 * Glide bitmap target that turns a loaded avatar bitmap into a circular RoundedBitmapDrawable,
 * built with the adapter's context resources, and shows it in the holder's profile image view.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

class AvatarTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    final HomeListAdapter2 adapter;
    final HomePostViewHolder holder;

    AvatarTarget(HomeListAdapter2 adapter, ImageView view, HomePostViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        android.support.v4.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        // This sets holder.profileImage rather than the target's own view. bindItem passes that
        // same view as both, so they match.
        holder.profileImage.setImageDrawable(circularBitmapDrawable);
    }
}
