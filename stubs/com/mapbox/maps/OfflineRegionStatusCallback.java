// Stand-in for Mapbox's OfflineRegionStatusCallback: an offline region's status.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface OfflineRegionStatusCallback {
    void run(Expected<?, ?> result);
}
