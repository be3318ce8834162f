// Stand-in for Mapbox common: the live tracking client; observers told each state.
package com.mapbox.common.location;

import java.util.Map;

public class BaseLiveTrackingClient {
    public static void d(Map.Entry entry, LiveTrackingState state) {
        ((LiveTrackingClientObserver) entry.getKey()).onLiveTrackingStateChanged(state);
    }

    public enum LifecycleMode { Foreground, Background }
}
