/*
 * Paints the whole bounds in the track color, then a left-anchored bar in the indicator color; for
 * example, width 200 and fraction 0.3 fill 60 pixels.
 */
package progress

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

class LinearDrawingHelper(private val spec: LinearIndicatorSpec) {
    fun draw(canvas: Canvas, bounds: Rect, fraction: Float, paint: Paint) {
        paint.color = spec.trackColor
        canvas.drawRect(bounds, paint)
        paint.color = spec.indicatorColor
        canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.left + bounds.width() * fraction, bounds.bottom.toFloat(), paint)
    }
}
