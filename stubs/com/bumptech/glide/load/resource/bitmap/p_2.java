// Stand-in for Glide's DecodeCallbacks: bounds read (h), decode complete (o).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import java.io.IOException;

import bitmappool.BitmapPool;

public interface p_2 {
    void h();

    void o(BitmapPool pool, Bitmap bitmap) throws IOException;
}
