/*
 * URL-keyed Volley image cache. VolleyManager.getImageLoader builds a new instance on every call,
 * so entries do not carry over from one loader to the next.
 */
package com.quadera.hot.videos.mate;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

class SmallBitmapCache implements ImageLoader.ImageCache {

    final VolleyManager manager;
    private final android.support.v4.util.LruCache<String, Bitmap> cache;

    SmallBitmapCache(VolleyManager volleyManager) {
        manager = volleyManager;
        // Under LruCache's default sizeOf the limit counts entries, so at most 10 bitmaps are
        // kept.
        cache=new android.support.v4.util.LruCache<String, Bitmap>(10);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url,bitmap);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }
}
