/*
 * Builds one process-wide holder on the first getInstance call, making the Volley queue in the
 * constructor and an image loader that shares that queue. Later calls return the same holder and
 * ignore the context they pass.
 */
package com.elvario.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue and image loader for the whole process.
 */
public class MySingleton {
    private static MySingleton mInstance;
    private final Context mContext;
    private RequestQueue mRequestQueue;
    private final ImageLoader mImageLoader;

    private MySingleton(Context context) {
        // The application context is kept where there is one, so a holder that outlives an
        // activity does not hold on to that activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mRequestQueue = getRequestQueue();

        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            // Holds up to 20 bitmaps by URL; sizeOf is not overridden, so LruCache counts entries,
            // not bytes.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized so two threads calling at once cannot build two holders.
     */
    public static synchronized MySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MySingleton(context);
        }
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
