/*
 * Glide target for the home header. Each loaded bitmap becomes a circular avatar in profileImage.
 * The same bitmap also fills blurImage, blurred by HomeActivity.blurBitmap where the platform
 * version allows it.
 */
package com.quadera.hot.videos.mate;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class HeaderBlurTarget extends BitmapImageViewTarget {

    final HomeActivity activity;

    HeaderBlurTarget(HomeActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
        drawable.setCircular(true);
        // The avatar is drawn into activity.profileImage directly, not through the view given to
        // the constructor.
        activity.profileImage.setImageDrawable(drawable);

        //blurred bitmap
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            // The blur intrinsic needs JELLY_BEAN_MR1; below it the header shows the unblurred
            // bitmap. The value 25 matches HomeBlurTarget.
            Bitmap bmp = HomeActivity.blurBitmap(activity, bitmap, 25);
            activity.blurImage.setImageBitmap(bmp);
        } else {

            activity.blurImage.setImageBitmap(bitmap);
        }
    }
}
