// Stand-in for Mapbox GeoJSON: one map feature, known by its id.
package com.mapbox.geojson;

public final class Feature {
    private final String id;

    private Feature(String id) {
        this.id = id;
    }

    public static Feature fromId(String id) {
        return new Feature(id);
    }

    public String id() {
        return id;
    }
}
