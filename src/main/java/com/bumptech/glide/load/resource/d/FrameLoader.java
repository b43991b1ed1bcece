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
 * Loads animation frames one at a time and shows each when its delay is due. Field g holds the
 * frame on screen, d means running, e means a load is in flight, and h means cleared.
 */
class f {
    private final b a;
    private a_2 g;
    private final Handler c;
    private boolean h;
    private boolean e;
    private boolean d;
    private final com.bumptech.glide.gifdecoder.GifDecoder b;
    private GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap, Bitmap> f_3;

    public interface b {
        void b(int frameIndex);
    }

    private class c implements Handler.Callback {
        // Message codes: 1 delivers a loaded frame, 2 releases a frame that is no longer shown.
        public static final int b = 2;
        public static final int a = 1;

        private c() {
        }

        @Override
        public boolean handleMessage(Message message) {
            boolean isHandled;
            if (message.what == 1) {
                a_2 target = (a_2) message.obj;
                f.this.a(target);
                isHandled = true;
            } else {
                if (message.what == 2) {
                    Glide.clear((a_2) message.obj);
                }
                isHandled = false;
            }
            return isHandled;
        }
    }

    // Unique per request so that every frame load bypasses the cache.
    static class d implements com.bumptech.glide.load.Key {
        private final UUID b;

        public d() {
            this(UUID.randomUUID());
        }

        d(UUID uuid) {
            this.b = uuid;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof d) {
                return ((d) o).b.equals(this.b);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.b.hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            throw new UnsupportedOperationException("Not implemented");
        }
    }

    static class a_2 extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
        private final int c;
        private final Handler b;
        private Bitmap e;
        private final long d;

        public a_2(Handler handler, int index, long targetTime) {
            this.b = handler;
            this.c = index;
            this.d = targetTime;
        }

        public Bitmap a() {
            return this.e;
        }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
            this.e = resource;
            // The target time is on the SystemClock.uptimeMillis clock, which is the clock
            // sendMessageAtTime uses. For example, uptime 10000 plus a value of 100 from getNextDelay()
            // posts this frame at 10100.
            this.b.sendMessageAtTime(this.b.obtainMessage(1, this), this.d);
        }
    }

    public f(Context context, b callback, com.bumptech.glide.gifdecoder.GifDecoder bitmapDecoder, int targetFrameWidth, int targetFrameHeight) {
        this(callback, bitmapDecoder, null, a(context, bitmapDecoder, targetFrameWidth, targetFrameHeight, Glide.get(context).getBitmapPool()));
    }

    f(b callback, com.bumptech.glide.gifdecoder.GifDecoder decoder, Handler handler, GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap, Bitmap> requestBuilder) {
        this.d = false;
        this.e = false;
        // Without a supplied handler, frames are delivered and released on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new c());
        }
        this.a = callback;
        this.b = decoder;
        this.c = handler;
        this.f_3 = requestBuilder;
    }

    public void a(com.bumptech.glide.load.Transformation<Bitmap> frameTransformation) {
        if (frameTransformation == null) {
            throw new NullPointerException("Transformation must not be null");
        }
        // This only affects loads started after this call. A frame already in flight keeps the old
        // builder.
        this.f_3 = this.f_3.transform(new com.bumptech.glide.load.Transformation[]{frameTransformation});
    }

    /**
     * Restarting clears h so that delivered frames are shown again. Calling this while already
     * running does nothing.
     */
    public void a() {
        if (!this.d) {
            this.d = true;
            this.h = false;
            e();
        }
    }

    /**
     * This only stops new loads. A load already in flight still reaches a(frame), and that frame
     * is still shown unless c() has set h.
     */
    public void b() {
        this.d = false;
    }

    public void c() {
        b();
        if (this.g != null) {
            Glide.clear(this.g);
            this.g = null;
        }
        // h stays true until a() runs again, so a frame still in flight is released on arrival
        // instead of shown.
        this.h = true;
    }

    public Bitmap d() {
        return this.g != null ? this.g.a() : null;
    }

    /**
     * At most one load runs at a time: e is set here and cleared only in a(frame).
     */
    private void e() {
        if (this.d && !this.e) {
            this.e = true;
            // Keep this call before getCurrentFrameIndex() and getNextDelay() are read for the new target.
            this.b.advance();
            long targetTime = SystemClock.uptimeMillis() + this.b.getNextDelay();
            a_2 nextFrame = new a_2(this.c, this.b.getCurrentFrameIndex(), targetTime);
            this.f_3.signature(new d()).into(nextFrame);
        }
    }

    void a(a_2 frame) {
        // After c(), the arriving frame is released straight away and no further load is started;
        // the load is no longer in flight, so a later a() starts the next one.
        if (this.h) {
            this.e = false;
            this.c.obtainMessage(2, frame).sendToTarget();
            return;
        }
        a_2 previous = this.g;
        // The new frame is stored and reported before the old one goes. The old one is released
        // through a posted message, so it is freed after this call returns.
        this.g = frame;
        this.a.b(frame.c);
        if (previous != null) {
            this.c.obtainMessage(2, previous).sendToTarget();
        }
        // Clearing e lets e() start the next load. If b() has stopped the loader, e() does nothing
        // and the chain ends here.
        this.e = false;
        e();
    }

    private static GenericRequestBuilder<com.bumptech.glide.gifdecoder.GifDecoder, com.bumptech.glide.gifdecoder.GifDecoder, Bitmap, Bitmap> a(Context context, com.bumptech.glide.gifdecoder.GifDecoder decoder, int targetFrameWidth, int targetFrameHeight, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        h bitmapTransform = new h(bitmapPool);
        g modelLoader = new g();
        Encoder frameOption = com.bumptech.glide.load.resource.NullEncoder.get();
        return Glide.with(context).using(modelLoader, com.bumptech.glide.gifdecoder.GifDecoder.class).load(decoder).as(Bitmap.class).sourceEncoder(frameOption).decoder(bitmapTransform).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(targetFrameWidth, targetFrameHeight);
    }
}
