package drawing

import graphics.Canvas

/** What a draw pass draws on: its canvas and the graphics layer it records into, if any. */
class DrawContext(private val canvas: Canvas, val layer: Any?) {
    fun canvas(): Canvas = canvas
}

/** The scope of one draw pass. */
class DrawScope(private val context: DrawContext) {
    fun drawContext(): DrawContext = context
}
