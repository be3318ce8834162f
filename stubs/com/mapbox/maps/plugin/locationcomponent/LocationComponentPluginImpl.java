// Stand-in for the Mapbox location component: answers whether the puck is at a point from the features queried there.
package com.mapbox.maps.plugin.locationcomponent;

import com.mapbox.bindgen.Expected;
import java.util.List;

public class LocationComponentPluginImpl {
    /** The puck is at the point when the query found features there; an error counts as not there. */
    public static void c(PuckLocatedAtPointListener listener, Expected features) {
        Object value = features.isValue() ? features.getValue() : null;
        listener.onResult(value instanceof List && !((List<?>) value).isEmpty());
    }
}
