/*
 * Turns a GifDecoder into a bitmap resource for FrameLoader's request. decode calls getNextFrame
 * on the decoder that DecoderModelLoader handed over and wraps the result with
 * BitmapResource.obtain against the pool given at construction.
 */
package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Frame decoder for FrameLoader: the model is the decoder itself, so decoding reads its next
 * frame and wraps it for the pool. Width and height are ignored.
 */
class FrameResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    private final BitmapPool bitmapPool;

    public FrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(GifDecoder source, int width, int height) {
        // FrameLoader.loadNextFrame has already advanced the decoder, so this reads the frame
        // chosen there.
        return BitmapResource.obtain(source.getNextFrame(), this.bitmapPool);
    }

    @Override
    public String getId() {
        return "h.com.bumptech.glide.load.resource.d";
    }
}
