/*
 * Reports a bitmap's allocated byte count, which can exceed the bytes its pixels currently need.
 */
package common

import android.graphics.Bitmap

object BitmapSizes {
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
