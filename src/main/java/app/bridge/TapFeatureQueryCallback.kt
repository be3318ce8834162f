/*
 * Handles the result of one source's rendered-feature query during a map tap. A non-empty result
 * stores that source's features under its id and appends the source to sources, while an error is
 * logged when the log level allows it. In every case, control then passes back to the map view's i
 * with the same queue, point and accumulators.
 */
package app.bridge

import app.callbacks.FeatureTapHandler
import app.log.LogConfig
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Feature
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.ScreenCoordinate
import com.rnmapbox.rnmbx.components.mapview.RNMBXMapView
import com.rnmapbox.rnmbx.components.styles.sources.RNMBXSource
import java.util.LinkedList
import java.util.ArrayList
import java.util.HashMap

class TapFeatureQueryCallback(
  private val mapView: RNMBXMapView,
  private val queue: LinkedList<Int>,
  private val point: ScreenCoordinate,
  private val featuresBySource: HashMap<Any?, Any>,
  private val sources: ArrayList<Any>,
  private val callback: FeatureTapHandler,
  private val source: RNMBXSource<*>,
) :
        QueryFeaturesCallback {
  override fun run(features: Expected<*, *>) {
    if (features.isValue) {
      val featureList = features.value as List<QueriedFeature>?
      if (featureList != null && featureList.count() > 0) {
        val queriedFeatures = arrayListOf<Feature>()
        featureList.forEach {
          queriedFeatures.add(it.feature)
        }
        featuresBySource[source.id] = queriedFeatures
        sources.add(source)
      }
    } else {
      // A missing error value is logged as "n/a".
      val error = features.error as String? ?: "n/a"
      if (LogConfig.level <= 6) {
        LogConfig.logger.error("handleTapInSources", error)
      }
    }
    // Called after both branches, and after an empty list too, so the tap chain proceeds even when
    // this source contributes nothing.
    mapView.i(queue, point, featuresBySource, sources, callback)
  }
}
