// Stand-in for the Mapbox Maps SDK: a GeoJSON source; a/b set its data on the style.
package com.mapbox.maps.extension.style.sources.generated;

import com.mapbox.geojson.GeoJson;
import com.mapbox.maps.extension.style.StyleInterface;

public class GeoJsonSource {
    public final String sourceId;

    public GeoJsonSource(String sourceId) {
        this.sourceId = sourceId;
    }

    public static void a(String dataId, StyleInterface style, GeoJsonSource source, String data) {
        style.setStyleGeoJSONSourceData(source.sourceId, dataId, data);
    }

    public static void b(String dataId, StyleInterface style, GeoJsonSource source, GeoJson data) {
        style.setStyleGeoJSONSourceData(source.sourceId, dataId, data.toJson());
    }
}
