package progress

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/** Draws a linear track and the indicated part of it, from the start, as a fraction of the width. */
class LinearDrawingHelper(private val spec: LinearIndicatorSpec) {
    fun draw(canvas: Canvas, bounds: Rect, fraction: Float, paint: Paint) {
        paint.color = spec.trackColor
        canvas.drawRect(bounds, paint)
        paint.color = spec.indicatorColor
        canvas.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.left + bounds.width() * fraction, bounds.bottom.toFloat(), paint)
    }
}
