// Stand-in for Mapbox's TileRegionGeometryCallback: a tile region geometry answer.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionGeometryCallback {
    void run(Expected<?, ?> result);
}
