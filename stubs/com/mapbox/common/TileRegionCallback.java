// Stand-in for Mapbox's TileRegionCallback: receives the answer to one tile region operation.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionCallback {
    void run(Expected<TileRegionError, TileRegion> expected);
}
