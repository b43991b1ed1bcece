/*
 * Shows a bitmap loaded by Glide as a circular avatar in the home activity's profileImage. It
 * reaches that activity through the HomeLoginCallback that created it.
 */
package com.quadera.hot.videos.mate;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AvatarImageTarget extends BitmapImageViewTarget {


    final HomeLoginCallback parent;

    AvatarImageTarget(HomeLoginCallback parent, ImageView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // The drawable goes to parent.activity.profileImage rather than through the constructor's
        // view; HomeLoginCallback passes that same view, so both name one ImageView.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(parent.activity.getResources(), bitmap);
        drawable.setCircular(true);
        parent.activity.profileImage.setImageDrawable(drawable);
    }
}
