// Stand-in for Mapbox Maps: an offline region's style, bounds and zoom range.
package com.mapbox.maps;

public class OfflineRegionTilePyramidDefinition {
    public final String styleURL;
    public final double minZoom;
    public final double maxZoom;

    public OfflineRegionTilePyramidDefinition(String styleURL, double minZoom, double maxZoom) {
        this.styleURL = styleURL;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }
}
