// Stand-in for Mapbox's LocationConsumer: receives a LocationProvider's locations.
package com.mapbox.maps.plugin.locationcomponent;

public interface LocationConsumer {
}
