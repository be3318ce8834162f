/*
 * Handles point-annotation clicks by finding the controller entry whose q id equals the clicked
 * id. A different previously selected entry gets the h(false) event, and the clicked one becomes
 * selected and gets the h(true) event.
 */
package bridge

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

class AnnotationClickListener(private val controller: PointAnnotationController) : OnPointAnnotationClickListener {
    override fun onAnnotationClick(annotation: PointAnnotation): Boolean {
        // Returning false leaves the click to other listeners when clicks are off or no entry
        // matches.
        if (!controller.isClickEnabled) return false
        val clicked = controller.annotationsById.values.firstOrNull { it.q?.id == annotation.id } ?: return false
        controller.selectedAnnotation?.takeIf { it !== clicked }?.let { it.e.handleEvent(it.h(false)) }
        controller.selectedAnnotation = clicked
        clicked.e.handleEvent(clicked.h(true))
        return true
    }
}
