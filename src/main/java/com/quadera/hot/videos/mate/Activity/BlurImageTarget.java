/*
 * Glide target for the edit screen that writes the loaded bitmap into activity.profileImage rather
 * than through the view given to the constructor. Where the platform allows, it first passes the
 * bitmap through EditActivity.blurBitmap with the argument 25.
 */
package com.quadera.hot.videos.mate.Activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class BlurImageTarget extends BitmapImageViewTarget {
    final EditActivity activity;

    BlurImageTarget(EditActivity editActivity, ImageView imageView) {
        super(imageView);
        this.activity = editActivity;
    }

    /**
     * Glide calls this with the decoded bitmap, and overriding it replaces the default step of
     * setting the bitmap on the constructor's view.
     */
    @Override
    protected void setResource(Bitmap bitmap) {
        // The blur intrinsic needs API level 17; below it the bitmap is shown without blurring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.activity.profileImage.setImageBitmap(EditActivity.blurBitmap(this.activity, bitmap, 25));
        } else {
            this.activity.profileImage.setImageBitmap(bitmap);
        }
    }
}
