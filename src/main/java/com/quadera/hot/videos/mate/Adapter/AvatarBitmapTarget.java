/*
 * Gives the avatar bitmap that CommentAdapter asks Glide to load a circular shape and shows it in
 * the comment row's image view.
 */
package com.quadera.hot.videos.mate.Adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

class AvatarBitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    final ImageView imageView;
    final CommentAdapter adapter;
    AvatarBitmapTarget(CommentAdapter commentAdapter, ImageView view, ImageView imageView) {
        super(view);
        this.adapter = commentAdapter;
        this.imageView = imageView;
    }

    // Shows the loaded avatar as a circular drawable
    @Override
    protected void setResource(Bitmap bitmap)
    {
        // Resources come from adapter.context, and only the three-argument CommentAdapter
        // constructor sets that field.
        android.support.v4.graphics.drawable.RoundedBitmapDrawable drawable = android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(this.adapter.context.getResources(), bitmap);
        drawable.setCircular(true);
        this.imageView.setImageDrawable(drawable);
    }
}
