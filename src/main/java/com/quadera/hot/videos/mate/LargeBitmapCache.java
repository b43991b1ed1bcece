/*
 * Volley image cache that keys bitmaps by URL. VolleyManager's constructor builds its first
 * ImageLoader with it.
 */
package com.quadera.hot.videos.mate;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

class LargeBitmapCache implements ImageLoader.ImageCache {
    final VolleyManager manager;
    private final android.support.v4.util.LruCache<String, Bitmap>
            cache;

    LargeBitmapCache(VolleyManager volleyManager) {
        manager = volleyManager;
        // With LruCache's default sizeOf each entry counts as 1, so the cache holds 20 bitmaps
        // whatever their size; adding a 21st evicts the least recently used one.
        cache = new android.support.v4.util.LruCache<String, Bitmap>(20);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
