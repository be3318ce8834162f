// Stand-in for Mapbox's TileRegionsCallback: the answer to a tile region list query.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionsCallback {
    void run(Expected<?, ?> result);
}
