// Stand-in for the Mapbox Maps SDK: the map view; draws nothing, keeps its plugins.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout

open class MapView(context: Context) : FrameLayout(context) {
    val plugins = HashMap<String, Any>()
}
