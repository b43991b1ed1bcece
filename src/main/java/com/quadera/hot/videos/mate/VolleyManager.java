/*
 * Process-wide holder of a Volley RequestQueue and an ImageLoader. getInstance is synchronized; it
 * creates the single instance on its first call and returns that instance afterwards, ignoring
 * later context arguments. The queue is created lazily. The constructor's ImageLoader uses
 * LargeBitmapCache, but getImageLoader replaces it on every call with a new loader over a fresh
 * SmallBitmapCache.
 */
package com.quadera.hot.videos.mate;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyManager {

    //Volley Elements
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /**
     * Static and set by the constructor; getRequestQueue passes only its application context to
     * Volley.
     */
    private static Context appContext;

    private static VolleyManager instance=null;

    private VolleyManager(Context context){
        appContext=context;
        // This goes through the lazy getter, which needs appContext, so the assignment above must
        // come first.
        this.requestQueue=getRequestQueue();
        imageLoader = new ImageLoader(this.requestQueue, new LargeBitmapCache(this));
    }

    public static synchronized VolleyManager getInstance(Context context){
        if(instance==null){
            instance= new VolleyManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if(requestQueue==null){
            // A second call after creation returns the same queue; addToRequestQueue relies on
            // this getter.
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        imageLoader = new ImageLoader(this.requestQueue, new SmallBitmapCache(this));
        return imageLoader;
    }
}
