package mapview

import com.rnmapbox.telrinex.components.mapview.TELRINEXMapView

fun interface MapAction {
    fun bind(view: TELRINEXMapView): Runnable
}
