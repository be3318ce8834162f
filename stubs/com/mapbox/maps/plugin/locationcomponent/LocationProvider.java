// Stand-in for Mapbox's LocationProvider: a source of locations for the puck.
package com.mapbox.maps.plugin.locationcomponent;

public interface LocationProvider {
    void registerLocationConsumer(LocationConsumer locationConsumer);

    void unRegisterLocationConsumer(LocationConsumer locationConsumer);
}
