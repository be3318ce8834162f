// Stand-in for the Mapbox Maps SDK: the map view, which draws nothing here and keeps its plugins.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout

open class MapView(context: Context) : FrameLayout(context) {
    /** Plugins by id, made on first use. */
    val plugins = HashMap<String, Any>()
}
