// Stand-in for the Mapbox location component: whether the puck is at a point.
package com.mapbox.maps.plugin.locationcomponent;

import com.mapbox.bindgen.Expected;
import java.util.List;

public class LocationComponentPluginImpl {
    public static void c(PuckLocatedAtPointListener listener, Expected features) {
        Object value = features.isValue() ? features.getValue() : null;
        listener.onResult(value instanceof List && !((List<?>) value).isEmpty());
    }
}
