/*
 * Plays a GIF one frame at a time. start() calls loadNextFrame(), which advances the shared
 * GifDecoder and starts a Glide request into a DelayTarget. When the bitmap is decoded, that
 * target posts a FRAME_READY message timed to the frame's delay. FrameLoaderCallback routes the
 * message to onFrameReady, which makes the new frame current, reports its index, posts CLEAR_FRAME
 * for the previous target and starts the next load. The flags isRunning, isLoadPending and
 * isCleared carry the cycle's state between these steps, and clear() ends the cycle and releases
 * the frame being shown.
 */
package com.bumptech.glide.load.resource.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.Glide;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * Loads animation frames one at a time and shows each when its delay is due.
 */
class FrameLoader {
    private final FrameCallback callback;
    /**
     * The target whose bitmap is shown now. getCurrentFrame reads it, and it is released when a
     * newer frame replaces it or when clear() runs.
     */
    private DelayTarget current;
    private final Handler handler;
    private boolean isCleared;
    private boolean isLoadPending;
    private boolean isRunning;
    private final com.bumptech.glide.gifdecoder.GifDecoder gifDecoder;
    /**
     * Replaced, not changed in place, by setFrameTransformation. Each frame load uses whichever
     * builder is stored when loadNextFrame runs.
     */
    private GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap, Bitmap> requestBuilder;

    public interface FrameCallback {
        void onFrameReady(int frameIndex);
    }

    /**
     * Handles messages for the default handler. Both FRAME_READY and CLEAR_FRAME carry a
     * DelayTarget in message.obj.
     */
    private class FrameLoaderCallback implements Handler.Callback {
        public static final int CLEAR_FRAME = 2;
        public static final int FRAME_READY = 1;

        private FrameLoaderCallback() {
        }

        @Override
        public boolean handleMessage(Message message) {
            boolean isHandled;
            if (message.what == FRAME_READY) {
                DelayTarget target = (DelayTarget) message.obj;
                FrameLoader.this.onFrameReady(target);
                isHandled = true;
            } else {
                if (message.what == CLEAR_FRAME) {
                    // Glide.clear on the target ends the request that filled it, on the handler's
                    // thread.
                    Glide.clear((DelayTarget) message.obj);
                }
                isHandled = false;
            }
            return isHandled;
        }
    }

    // Unique per request so that every frame load bypasses the cache.
    static class FrameSignature implements com.bumptech.glide.load.Key {
        private final UUID uuid;

        public FrameSignature() {
            this(UUID.randomUUID());
        }

        FrameSignature(UUID uuid) {
            this.uuid = uuid;
        }

        /**
         * Equality rests only on the UUID. Signatures made with the no-argument constructor
         * therefore match only themselves.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof FrameSignature) {
                return ((FrameSignature) o).uuid.equals(this.uuid);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.uuid.hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            throw new UnsupportedOperationException("Not implemented");
        }
    }

    /**
     * Receives one decoded frame and holds back its delivery. index and targetTime are fixed when
     * the load starts, and the bitmap is kept for getCurrentFrame once it arrives.
     */
    static class DelayTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
        private final int index;
        private final Handler handler;
        private Bitmap resource;
        private final long targetTime;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        public Bitmap getResource() {
            return this.resource;
        }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
            this.resource = resource;
            // The target time is on the SystemClock.uptimeMillis clock, which is the clock
            // sendMessageAtTime uses. For example, uptime 10000 plus a value of 100 from getNextDelay()
            // posts this frame at 10100.
            this.handler.sendMessageAtTime(this.handler.obtainMessage(FrameLoaderCallback.FRAME_READY, this), this.targetTime);
        }
    }

    public FrameLoader(Context context, FrameCallback callback, com.bumptech.glide.gifdecoder.GifDecoder gifDecoder, int targetFrameWidth, int targetFrameHeight) {
        // A null handler makes the other constructor create the main-looper handler. The request
        // builder is made once here and reused for every frame.
        this(callback, gifDecoder, null, getRequestBuilder(context, gifDecoder, targetFrameWidth, targetFrameHeight, Glide.get(context).getBitmapPool()));
    }

    /**
     * Package-visible so that a handler and a request builder can be supplied directly instead of
     * being built from a Context.
     */
    FrameLoader(FrameCallback callback, com.bumptech.glide.gifdecoder.GifDecoder gifDecoder, Handler handler, GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap, Bitmap> requestBuilder) {
        this.isRunning = false;
        this.isLoadPending = false;
        // Without a supplied handler, frames are delivered and released on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback());
        }
        this.callback = callback;
        this.gifDecoder = gifDecoder;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
    }

    public void setFrameTransformation(com.bumptech.glide.load.Transformation<Bitmap> frameTransformation) {
        if (frameTransformation == null) {
            throw new NullPointerException("Transformation must not be null");
        }
        // This only affects loads started after this call. A frame already in flight keeps the old
        // builder.
        this.requestBuilder = this.requestBuilder.transform(new com.bumptech.glide.load.Transformation[]{frameTransformation});
    }

    /**
     * Restarting clears isCleared so that delivered frames are shown again. Calling this while
     * already running does nothing.
     */
    public void start() {
        if (!this.isRunning) {
            this.isRunning = true;
            this.isCleared = false;
            loadNextFrame();
        }
    }

    /**
     * This only stops new loads. A load already in flight still reaches onFrameReady, and that
     * frame is still shown unless clear() has set isCleared.
     */
    public void stop() {
        this.isRunning = false;
    }

    public void clear() {
        stop();
        // current is null before the first frame and after an earlier clear(), so a second clear()
        // skips the release.
        if (this.current != null) {
            Glide.clear(this.current);
            this.current = null;
        }
        // isCleared stays true until start() runs again, so a frame still in flight is released on
        // arrival instead of shown.
        this.isCleared = true;
    }

    public Bitmap getCurrentFrame() {
        // Null before the first frame arrives and after clear().
        return this.current != null ? this.current.getResource() : null;
    }

    /**
     * At most one load runs at a time: isLoadPending is set here and cleared only in onFrameReady.
     */
    private void loadNextFrame() {
        if (this.isRunning && !this.isLoadPending) {
            this.isLoadPending = true;
            // Keep this call before getCurrentFrameIndex() and getNextDelay() are read for the new target.
            this.gifDecoder.advance();
            // For example, an uptime of 5000 and a next delay of 80 give a target time of 5080.
            // The wait counts from the start of the load, not from the moment the bitmap is ready.
            // A decode that ends after the target time is therefore posted at once.
            long targetTime = SystemClock.uptimeMillis() + this.gifDecoder.getNextDelay();
            DelayTarget nextFrame = new DelayTarget(this.handler, this.gifDecoder.getCurrentFrameIndex(), targetTime);
            // The load runs asynchronously. nextFrame.onResourceReady later posts the FRAME_READY
            // message that leads back to onFrameReady.
            this.requestBuilder.signature(new FrameSignature()).into(nextFrame);
        }
    }

    /**
     * Reached through a FRAME_READY message handled by FrameLoaderCallback, once for each finished
     * load.
     */
    void onFrameReady(DelayTarget frame) {
        // After clear(), the arriving frame is released straight away and no further load is
        // started; the load is no longer in flight, so a later start() starts the next one.
        if (this.isCleared) {
            this.isLoadPending = false;
            this.handler.obtainMessage(FrameLoaderCallback.CLEAR_FRAME, frame).sendToTarget();
            return;
        }
        DelayTarget previous = this.current;
        // The new frame is stored and reported before the old one goes. The old one is released
        // through a posted message, so it is freed after this call returns.
        this.current = frame;
        this.callback.onFrameReady(frame.index);
        if (previous != null) {
            this.handler.obtainMessage(FrameLoaderCallback.CLEAR_FRAME, previous).sendToTarget();
        }
        // Clearing isLoadPending lets loadNextFrame() start the next load. If stop() has stopped
        // the loader, loadNextFrame() does nothing and the chain ends here.
        this.isLoadPending = false;
        loadNextFrame();
    }

    /**
     * Builds the one request chain used for every frame. The model loader hands over the decoder,
     * FrameResourceDecoder pulls its next frame using the shared bitmap pool,
     * DiskCacheStrategy.NONE and skipMemoryCache keep frames out of both caches, and override
     * fixes the target size.
     */
    private static GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap, Bitmap> getRequestBuilder(Context context, com.bumptech.glide.gifdecoder.GifDecoder gifDecoder, int targetFrameWidth, int targetFrameHeight, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        FrameResourceDecoder frameDecoder = new FrameResourceDecoder(bitmapPool);
        DecoderModelLoader modelLoader = new DecoderModelLoader();
        Encoder sourceEncoder = com.bumptech.glide.load.resource.NullEncoder.get();
        return Glide.with(context).using(modelLoader, com.bumptech.glide.gifdecoder.GifDecoder.class).load(gifDecoder).as(Bitmap.class).sourceEncoder(sourceEncoder).decoder(frameDecoder).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(targetFrameWidth, targetFrameHeight);
    }
}
