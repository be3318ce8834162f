/*
 * Accepts a Bitmap into a pool.
 */
package bitmappool

import android.graphics.Bitmap

interface BitmapPool {
    fun put(bitmap: Bitmap)
}
