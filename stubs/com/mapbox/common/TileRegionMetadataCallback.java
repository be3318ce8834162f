// Stand-in for Mapbox's TileRegionMetadataCallback: receives the answer to a tile region metadata query.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionMetadataCallback {
    void run(Expected<?, ?> result);
}
