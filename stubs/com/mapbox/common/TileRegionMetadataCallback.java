// Stand-in for Mapbox's TileRegionMetadataCallback: a tile region metadata answer.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionMetadataCallback {
    void run(Expected<?, ?> result);
}
