// Stand-in for Mapbox's LocationConsumer: a receiver of the locations a LocationProvider gives.
package com.mapbox.maps.plugin.locationcomponent;

public interface LocationConsumer {
}
