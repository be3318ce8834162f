// Stand-in for Mapbox common's location service: b records a lifecycle mode.
package com.mapbox.common.location;

import java.util.HashMap;
import java.util.Map;

public class LocationServiceImpl {
    public final Map<String, BaseLiveTrackingClient.LifecycleMode> modes = new HashMap<>();

    public static Object b(LocationServiceImpl service, String clientName, BaseLiveTrackingClient.LifecycleMode mode) {
        service.modes.put(clientName, mode);
        return kotlin.Unit.INSTANCE;
    }
}
