// Stand-in for Glide's Downsampler.DecodeCallbacks: told when bounds are read (h) and when a decode completes (o).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import java.io.IOException;

import bitmappool.BitmapPool;

public interface p_2 {
    void h();

    void o(BitmapPool pool, Bitmap bitmap) throws IOException;
}
