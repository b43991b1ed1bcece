/*
 * Glide target that turns the loaded bitmap into a circular drawable and puts it into the share
 * activity's profileImage, which it reaches through the ShareUserCallback that created it.
 */
package com.quadera.hot.videos.mate.Activity;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedAvatarTarget
extends BitmapImageViewTarget {
    final ShareUserCallback parent;

    RoundedAvatarTarget(ShareUserCallback shareUserCallback, ImageView imageView) {
        super(imageView);
        this.parent = shareUserCallback;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.parent.activity.getResources(), bitmap);
        drawable.setCircular(true);
        this.parent.activity.profileImage.setImageDrawable(drawable);
    }
}
