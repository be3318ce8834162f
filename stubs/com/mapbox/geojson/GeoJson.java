// Stand-in for Mapbox GeoJSON: a GeoJSON value that serialises to JSON.
package com.mapbox.geojson;

public interface GeoJson {
    String toJson();
}
