// Stand-in for Mapbox common: the lifecycle monitor, whose observers (map entries observer -> executor) are told of each state.
package com.mapbox.common;

import java.util.Map;

public final class LifecycleMonitorAndroid {
    /** Tells the entry's observer the new state. */
    public static void b(Map.Entry entry, LifecycleState state) {
        ((LifecycleObserver) entry.getKey()).onLifecycleStateChanged(state);
    }

    /** Tells the entry's observer the new monitoring state; error is set when starting failed. */
    public static void a(Map.Entry entry, LifecycleMonitoringState state, String error) {
        ((LifecycleObserver) entry.getKey()).onMonitoringStateChanged(state, error);
    }
}
