// Stand-in for Mapbox's LocationEngineResult: the fixes one update brings.
package com.mapbox.common.location.compat;

import android.location.Location;

import java.util.List;

public class LocationEngineResult {
    private final List<Location> locations;

    public LocationEngineResult(List<Location> locations) {
        this.locations = locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
