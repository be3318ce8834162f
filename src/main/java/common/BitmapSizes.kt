package common

import android.graphics.Bitmap

object BitmapSizes {
    /** The bytes the bitmap's pixels take in memory. */
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
