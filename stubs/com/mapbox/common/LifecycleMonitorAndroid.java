// Stand-in for Mapbox common's lifecycle monitor: observers told each state.
package com.mapbox.common;

import java.util.Map;

public final class LifecycleMonitorAndroid {
    public static void b(Map.Entry entry, LifecycleState state) {
        ((LifecycleObserver) entry.getKey()).onLifecycleStateChanged(state);
    }

    public static void a(Map.Entry entry, LifecycleMonitoringState state, String error) {
        ((LifecycleObserver) entry.getKey()).onMonitoringStateChanged(state, error);
    }
}
