// Stand-in for Mapbox common: the live tracking client, whose observers (map entries observer -> executor) are told each state.
package com.mapbox.common.location;

import java.util.Map;

public class BaseLiveTrackingClient {
    public static void d(Map.Entry entry, LiveTrackingState state) {
        ((LiveTrackingClientObserver) entry.getKey()).onLiveTrackingStateChanged(state);
    }

    /** When the client tracks: in the foreground only or also in the background. */
    public enum LifecycleMode { Foreground, Background }
}
