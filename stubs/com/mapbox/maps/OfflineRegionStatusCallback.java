// Stand-in for Mapbox's OfflineRegionStatusCallback: receives the status of an offline region.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface OfflineRegionStatusCallback {
    void run(Expected<?, ?> result);
}
