// Stand-in for Mapbox's TileRegionError: why a tile region operation failed.
package com.mapbox.common;

public class TileRegionError {
    private final String message;

    public TileRegionError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
