/*
 * Glide target that draws ChannelPlaylistAdapter thumbnails into a row's ImageView. It holds the
 * adapter, and its onResourceReady only calls the base class.
 */
package com.quadera.hot.videos.mate.Adapter.youtubechannel;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

class PlaylistThumbnailTarget extends GlideDrawableImageViewTarget {
    final ChannelPlaylistAdapter adapter;

    PlaylistThumbnailTarget(final ChannelPlaylistAdapter adapter, final ImageView view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(final GlideDrawable resource, final GlideAnimation<? super GlideDrawable> glideAnimation) {
        super.onResourceReady(resource, glideAnimation);
    }


}
