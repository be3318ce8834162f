// Stand-in for the Mapbox Maps SDK: told the features a query found, or its error.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface QueryFeaturesCallback {
    /** features holds a List of QueriedFeature, or a String error; raw, as the callers declare it in several forms. */
    void run(Expected features);
}
