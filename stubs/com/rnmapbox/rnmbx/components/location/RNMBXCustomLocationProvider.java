// Stand-in for RN Mapbox's custom location provider: g holds location consumers.
package com.rnmapbox.rnmbx.components.location;

import com.mapbox.maps.plugin.locationcomponent.LocationConsumer;

import java.util.concurrent.CopyOnWriteArraySet;

public class RNMBXCustomLocationProvider {
    public final CopyOnWriteArraySet<LocationConsumer> g = new CopyOnWriteArraySet<>();
}
