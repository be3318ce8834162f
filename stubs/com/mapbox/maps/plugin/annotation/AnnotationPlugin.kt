// Stand-in for the Mapbox annotation plugin: one per map view, keeps its managers.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin {
    val managers = ArrayList<Any>()
}

val MapView.annotations: AnnotationPlugin
    get() = plugins.getOrPut("annotation") { AnnotationPlugin() } as AnnotationPlugin

data class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
)
