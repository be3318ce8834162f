// Stand-in for the Mapbox Maps SDK: a map style; sets a GeoJSON source's data.
package com.mapbox.maps.extension.style;

public interface StyleInterface {
    void setStyleGeoJSONSourceData(String sourceId, String dataId, String data);
}
