// Stand-in for Mapbox common: the state of live location tracking.
package com.mapbox.common.location;

public enum LiveTrackingState {
    STARTING, STARTED, STOPPING, STOPPED
}
