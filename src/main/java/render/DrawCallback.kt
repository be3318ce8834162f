/*
 * Callback that draws onto a canvas, given an optional graphics layer.
 */
package render

import graphics.Canvas
import layers.GraphicsLayer

fun interface DrawCallback {
    fun invoke(canvas: Canvas, layer: GraphicsLayer?)
}
