// Stand-in for Mapbox's compat LocationEngine: keeps each callback's request for updates. There is
// no device here, so no fix is delivered.
package com.mapbox.common.location.compat;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LocationEngine {
    /** Active requests by callback. */
    public final Map<Object, Object> requests = new LinkedHashMap<>();

    public void requestLocationUpdates(Object request, Object callback, Looper looper) {
        requests.put(callback, request);
    }

    public void removeLocationUpdates(Object callback) {
        requests.remove(callback);
    }
}
