package com.quadera.hot.videos.mate.Adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.quadera.hot.videos.mate.adapter.UserViewHolder;

/**
 * Glide bitmap target for notification avatars. It wraps the decoded bitmap in a circular
 * RoundedBitmapDrawable instead of showing it as a plain square bitmap.
 */
class PushAvatarTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    final PushNotificationAdapter adapter;
    final UserViewHolder holder;

    PushAvatarTarget(PushNotificationAdapter adapter, ImageView imageView, UserViewHolder holder) {
        super(imageView);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The adapter context's resources give the drawable the screen's density.
        android.support.v4.graphics.drawable.RoundedBitmapDrawable roundedDrawable = android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(adapter.context.getResources(), resource);
        roundedDrawable.setCircular(true);
        // Sets the holder's userImage, not the target's own view; PushNotificationAdapter passes
        // that same ImageView as both.
        holder.userImage.setImageDrawable(roundedDrawable);
    }
}
