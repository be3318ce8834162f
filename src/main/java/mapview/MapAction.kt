package mapview

import com.rnmapbox.telrinex.components.mapview.TELRINEXMapView

/** An action waiting for a map view; [bind] gives the step that runs it on the view. */
fun interface MapAction {
    fun bind(view: TELRINEXMapView): Runnable
}
