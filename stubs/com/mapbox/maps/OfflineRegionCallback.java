// Stand-in for Mapbox's OfflineRegionCallback: an offline region query's answer.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface OfflineRegionCallback {
    void run(Expected result);
}
