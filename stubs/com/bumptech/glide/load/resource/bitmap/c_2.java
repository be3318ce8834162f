// Stand-in for Glide's BitmapResource: back to the pool on recycle.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;
import engine.Resource;

/**
 * Wraps a non-null bitmap; recycle returns it to the pool.
 */
public class c_2 implements Resource<Bitmap> {
    private final Bitmap bitmap;
    private final BitmapPool pool;

    private c_2(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static c_2 a(BitmapPool pool, Bitmap bitmap) {
        return bitmap == null ? null : new c_2(bitmap, pool);
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    public void recycle() {
        pool.put(bitmap);
    }
}
