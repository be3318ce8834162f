/*
 * Creates one Mapbox point annotation manager on a fixed layer id and registers click and drag
 * listeners that receive this controller, so they can read and change its shared state: the
 * annotation map, the two enable flags and the current selection. Removal clears the selection
 * when it matches, hands an event to the annotation, and deletes its native annotation.
 */
package bridge

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.rnmapbox.rnmbx.components.annotation.RNMBXPointAnnotation

class PointAnnotationController(mapView: MapView) {
    val annotationManager: PointAnnotationManager
    val annotationsById = HashMap<String, RNMBXPointAnnotation>()
    var isDragEnabled = false
    var isClickEnabled = false

    var selectedAnnotation: RNMBXPointAnnotation? = null

    init {
        annotationManager = mapView.annotations.createPointAnnotationManager(
            AnnotationConfig(
                layerId = "RNMBX-mapview-annotations",
            )
        )

        // Each listener holds this controller, so it must be registered only after
        // annotationManager is assigned above.
        annotationManager.addClickListener(AnnotationClickListener(this))

        annotationManager.addDragListener(AnnotationDragListener(this))
    }

    fun removeAnnotation(annotation: RNMBXPointAnnotation) {
        // The selection is cleared only when this annotation was the one selected.
        if (selectedAnnotation === annotation) selectedAnnotation = null
        annotation.e.handleEvent(annotation.h(false))

        // The delete goes through f's own annotationManager rather than this controller's, and it
        // is skipped when either q or f is null.
        if (annotation.q != null) {
            annotation.f?.let { it.annotationManager.delete(annotation.q!!) }
        }
    }

    fun updateAnnotation(annotation: PointAnnotation) {
        // Forwards the change to the manager so that an already-created annotation is redrawn.
        annotationManager.update(annotation)
    }
}
