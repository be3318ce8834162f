// Stand-in for the Mapbox Maps SDK: told a query's features, or its error.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface QueryFeaturesCallback {
    // A List of QueriedFeature or a String error; raw, as callers declare it variously.
    void run(Expected features);
}
