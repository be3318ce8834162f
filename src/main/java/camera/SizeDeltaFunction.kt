/*
 * Measures how far a candidate size is from a reference size, by aspect ratio when kind is 0 and
 * by pixel area otherwise.
 */
package camera

import android.util.Size
import kotlin.math.abs

class SizeDeltaFunction(private val size: Size, private val kind: Int) : (Size) -> Any {
  override fun invoke(s: Size): Any {
    return when (kind) {
      0 -> {
        // difference in aspect ratio
        val sourceRatio = s.width.toFloat() / s.height
        // For example, 1920x1080 against 1280x720 gives 0, because both ratios are about 1.778.
        abs(sourceRatio - size.width.toFloat() / size.height)
      }
      else -> {
        // difference in area
        val sAreaSize = s.height * s.width
        val sizeArea = size.height * size.width
        // For example, 640x480 against 800x600 gives |307200 - 480000| = 172800.
        abs(sAreaSize - sizeArea)
      }
    }
  }
}
