// Stand-in for Mapbox's TileRegion: a downloaded tile region, known by its id.
package com.mapbox.common;

public class TileRegion {
    private final String id;

    public TileRegion(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
