// Stand-in for Mapbox common: told when live tracking changes state.
package com.mapbox.common.location;

public interface LiveTrackingClientObserver {
    void onLiveTrackingStateChanged(LiveTrackingState state);
}
