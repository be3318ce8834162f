// Stand-in for Mapbox's OfflineRegionCallback: receives the answer to an offline region query.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface OfflineRegionCallback {
    void run(Expected result);
}
