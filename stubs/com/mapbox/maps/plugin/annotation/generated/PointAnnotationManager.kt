// Stand-in for the Mapbox annotation plugin: point annotations and their manager.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

/**
 * Ids count up from zero per manager; update replaces the first annotation with a matching id and
 * does nothing if none, delete removes every match.
 */
class PointAnnotation(val id: Long) {
    var iconImage: String? = null
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

fun interface OnPointAnnotationDragListener {
    fun onAnnotationDragFinished(annotation: PointAnnotation)
}

class PointAnnotationManager(val config: AnnotationConfig?) {
    val annotations = ArrayList<PointAnnotation>()
    val clickListeners = ArrayList<OnPointAnnotationClickListener>()
    val dragListeners = ArrayList<OnPointAnnotationDragListener>()
    private var nextId = 0L

    fun create(iconImage: String? = null): PointAnnotation =
        PointAnnotation(nextId++).also { it.iconImage = iconImage; annotations.add(it) }

    fun update(annotation: PointAnnotation) {
        val index = annotations.indexOfFirst { it.id == annotation.id }
        if (index >= 0) annotations[index] = annotation
    }

    fun delete(annotation: PointAnnotation) {
        annotations.removeAll { it.id == annotation.id }
    }

    fun addClickListener(listener: OnPointAnnotationClickListener) = clickListeners.add(listener)

    fun addDragListener(listener: OnPointAnnotationDragListener) = dragListeners.add(listener)
}

fun AnnotationPlugin.createPointAnnotationManager(config: AnnotationConfig? = null): PointAnnotationManager =
    PointAnnotationManager(config).also { managers.add(it) }
