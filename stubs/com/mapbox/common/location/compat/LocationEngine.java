// Stand-in for Mapbox's compat LocationEngine: keeps requests; no device, so no fix.
package com.mapbox.common.location.compat;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LocationEngine {
    public final Map<Object, Object> requests = new LinkedHashMap<>();

    public void requestLocationUpdates(Object request, Object callback, Looper looper) {
        requests.put(callback, request);
    }

    public void removeLocationUpdates(Object callback) {
        requests.remove(callback);
    }
}
