package bitmappool

import android.graphics.Bitmap

/** Keeps bitmaps for reuse. */
interface BitmapPool {
    fun put(bitmap: Bitmap)
}
