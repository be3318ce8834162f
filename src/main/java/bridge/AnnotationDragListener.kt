/*
 * Passes the dragged annotation to controller.updateAnnotation when a drag finishes, but only
 * while dragging is enabled; otherwise it is ignored.
 */
package bridge

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

class AnnotationDragListener(private val controller: PointAnnotationController) : OnPointAnnotationDragListener {
    override fun onAnnotationDragFinished(annotation: PointAnnotation) {
        if (controller.isDragEnabled) controller.updateAnnotation(annotation)
    }
}
