package com.quadera.hot.videos.mate.Adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.quadera.hot.videos.mate.adapter.UserViewHolder;

/**
 * Avatar target for notification rows. The drawable built from the bitmap goes to
 * holder.userImage, using adapter.context for resources.
 */
class PushAvatarTarget extends com.bumptech.glide.f.b.c {
    final PushNotificationAdapter adapter;
    final UserViewHolder holder;

    PushAvatarTarget(PushNotificationAdapter adapter, ImageView imageView, UserViewHolder holder) {
        super(imageView);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    protected void a(Bitmap resource) {
        android.support.v4.d.a.o roundedDrawable = android.support.v4.d.a.q.a(adapter.context.getResources(), resource);
        roundedDrawable.c(true);
        holder.userImage.setImageDrawable(roundedDrawable);
    }
}
