/*
 * Runs a TapFeatureQueryCallback three times against one shared map view, per-id result map and
 * source list. The three inputs are a non-empty feature list, an empty list and an error. Only the
 * non-empty result is stored under its source id and adds one source, while the view records a tap
 * step for all three runs.
 */
package app.bridge

import app.callbacks.FeatureTapHandler
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.ScreenCoordinate
import com.rnmapbox.rnmbx.components.mapview.RNMBXMapView
import com.rnmapbox.rnmbx.components.styles.sources.RNMBXSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.LinkedList

@RunWith(RobolectricTestRunner::class)
class TapFeatureQueryCallbackTest {
    @Test
    fun storesNonEmptyResultsAndAlwaysContinues() {
        val view = RNMBXMapView()
        val byId = HashMap<Any?, Any>()
        val sources = ArrayList<Any>()
        val handler = object : FeatureTapHandler {}
        // Each call builds a fresh callback over the same shared collections and changes only the
        // source id, so the asserts below see the combined effect of all three runs.
        fun query(id: String) = TapFeatureQueryCallback(view, LinkedList(), ScreenCoordinate(1.0, 2.0), byId, sources, handler, RNMBXSource<Any>(id))
        val a = Feature()
        query("s1").run(Expected<String, List<QueriedFeature>>(null, listOf(QueriedFeature(a))))
        query("s2").run(Expected<String, List<QueriedFeature>>(null, emptyList()))
        query("s3").run(Expected<String, List<QueriedFeature>>("offline", null))
        assertEquals(mapOf<Any?, Any>("s1" to listOf(a)), byId)
        assertEquals(1, sources.size)
        assertEquals(3, view.tapSteps.size)
    }
}
