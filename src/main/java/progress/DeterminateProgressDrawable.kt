/*
 * Draws a linear progress bar through the helper. It uses a fraction that subclasses may override
 * and applies alpha and color filter to one shared paint.
 */
package progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

// The drawable's level (0 to 10000) is the filled share of the track.
open class DeterminateProgressDrawable(val context: Context, val spec: LinearIndicatorSpec, val helper: LinearDrawingHelper) : Drawable() {
    protected val paint = Paint()

    /**
     * Example: level 2500 gives 0.25, so a quarter of the width is filled.
     */
    protected open fun fraction(): Float = level / 10000f

    override fun draw(canvas: Canvas) = helper.draw(canvas, bounds, fraction(), paint)

    override fun onLevelChange(level: Int): Boolean {
        // Each level change triggers a redraw; returning true reports the change to the platform.
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
