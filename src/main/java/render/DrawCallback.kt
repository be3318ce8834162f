package render

import graphics.Canvas
import layers.GraphicsLayer

/** Draws on [canvas], recording into [layer] when there is one. */
fun interface DrawCallback {
    fun invoke(canvas: Canvas, layer: GraphicsLayer?)
}
