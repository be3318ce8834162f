package app.draw

import app.graphics.DrawCanvas
import app.layers.DrawLayer
import app.uinode.DrawCoordinator

// kind 4: draws the coordinator's layer on the canvas.
class DrawAction(val coordinator: DrawCoordinator, val canvas: DrawCanvas, val layer: DrawLayer, val kind: Int) : () -> Unit {
    override fun invoke() {
        canvas.drawn += layer
    }
}
