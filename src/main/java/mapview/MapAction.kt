/*
 * A function interface that binds a map view and returns a Runnable for it.
 */
package mapview

import com.rnmapbox.rnmbx.components.mapview.RNMBXMapView

fun interface MapAction {
    fun bind(view: RNMBXMapView): Runnable
}
