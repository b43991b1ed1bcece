package com.quadera.hot.videos.mate.Activity;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target for the UserActivity avatar. It wraps each loaded bitmap in a RoundedBitmapDrawable
 * and sets it on activity.profileImage, which need not be the view passed to super.
 */
class UserdetailAvatarTarget extends BitmapImageViewTarget {

    final UserActivity activity;

    UserdetailAvatarTarget(UserActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        activity.profileImage.setImageDrawable(circularBitmapDrawable);
    }
}
