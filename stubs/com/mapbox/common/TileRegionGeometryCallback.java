// Stand-in for Mapbox's TileRegionGeometryCallback: receives the answer to a tile region geometry query.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionGeometryCallback {
    void run(Expected<?, ?> result);
}
