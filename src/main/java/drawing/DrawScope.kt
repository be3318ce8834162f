/*
 * The draw scope hands out its context, and the context hands out its canvas and an optional
 * layer; neither adds behaviour.
 */
package drawing

import graphics.Canvas

class DrawContext(private val canvas: Canvas, val layer: Any?) {
    fun canvas(): Canvas = canvas
}

class DrawScope(private val context: DrawContext) {
    fun drawContext(): DrawContext = context
}
