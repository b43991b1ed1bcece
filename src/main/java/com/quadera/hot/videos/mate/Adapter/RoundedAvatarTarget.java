/*
 * Glide bitmap target for like-list avatars. setResource turns the decoded bitmap into a circular
 * RoundedBitmapDrawable built with the adapter context's resources and shows it in the holder's
 * userImage, in place of the default square bitmap display.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

class RoundedAvatarTarget  extends com.bumptech.glide.request.target.BitmapImageViewTarget{
    final LikeListAdapter adapter;
    final LikeListAdapter.LikeViewHolder holder;

    RoundedAvatarTarget(LikeListAdapter adapter, ImageView imageView, LikeListAdapter.LikeViewHolder holder) {
        super(imageView);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        android.support.v4.graphics.drawable.RoundedBitmapDrawable roundedDrawable = android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        roundedDrawable.setCircular(true);
        holder.userImage.setImageDrawable(roundedDrawable);
    }
}
