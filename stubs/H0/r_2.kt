// Stand-in for Compose's geometry conversions.
package H0

import android.graphics.Rect
import android.graphics.RectF

object r_2 {
    @JvmStatic
    fun o(bounds: RectF) = Rect().also { bounds.roundOut(it) }
}
