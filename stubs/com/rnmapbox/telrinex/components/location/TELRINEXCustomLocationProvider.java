// Stand-in for the React Native Mapbox library's custom location provider: g holds the map's location consumers.
package com.rnmapbox.telrinex.components.location;

import com.mapbox.maps.plugin.locationcomponent.LocationConsumer;

import java.util.concurrent.CopyOnWriteArraySet;

public class TELRINEXCustomLocationProvider {
    /** The registered location consumers. */
    public final CopyOnWriteArraySet<LocationConsumer> g = new CopyOnWriteArraySet<>();
}
