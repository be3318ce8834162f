package app.draw

import app.graphics.DrawCanvas
import app.layers.DrawLayer
import app.uinode.DrawCoordinator

/** Draws the coordinator's layer on the canvas (kind 4). */
class DrawAction(val coordinator: DrawCoordinator, val canvas: DrawCanvas, val layer: DrawLayer, val kind: Int) : () -> Unit {
    override fun invoke() {
        canvas.drawn += layer
    }
}
