package com.quadera.hot.videos.mate.Activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target that puts the loaded bitmap into the activity's profileImage, which may differ from
 * the view passed to the constructor.
 */
class BlurredBitmapTarget
extends BitmapImageViewTarget {
    final ImageviewActivity activity;

    BlurredBitmapTarget(ImageviewActivity imageviewActivity, ImageView imageView) {
        super(imageView);
        this.activity = imageviewActivity;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // The blurred version is only used on API 17 and above, which the blur intrinsic needs
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.activity.profileImage.setImageBitmap(ImageviewActivity.blurBitmap(this.activity, bitmap, 25));
            return;
        }
        this.activity.profileImage.setImageBitmap(bitmap);
    }
}
