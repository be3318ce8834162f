// Stand-in for Mapbox's LocationEngineProvider: hands out a location engine.
package com.mapbox.common.location.compat;

import android.content.Context;

public class LocationEngineProvider {
    public static LocationEngine getBestLocationEngine(Context context) {
        return new LocationEngine();
    }
}
