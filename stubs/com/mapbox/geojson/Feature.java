// Stand-in for Mapbox GeoJSON: one map feature.
package com.mapbox.geojson;

public final class Feature {
}
