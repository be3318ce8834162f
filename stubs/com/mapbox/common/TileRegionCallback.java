// Stand-in for Mapbox's TileRegionCallback: the answer to a tile region operation.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionCallback {
    void run(Expected<TileRegionError, TileRegion> expected);
}
