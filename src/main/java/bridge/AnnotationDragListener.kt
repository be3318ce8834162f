package bridge

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

/** Keeps a dragged annotation where it was dropped, while the controller allows dragging. */
class AnnotationDragListener(private val controller: PointAnnotationController) : OnPointAnnotationDragListener {
    override fun onAnnotationDragFinished(annotation: PointAnnotation) {
        if (controller.isDragEnabled) controller.updateAnnotation(annotation)
    }
}
