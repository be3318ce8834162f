// Stand-in for Mapbox common: an observer of the app's lifecycle state.
package com.mapbox.common;

public interface LifecycleObserver {
    void onLifecycleStateChanged(LifecycleState state);

    // error is set when starting failed.
    default void onMonitoringStateChanged(LifecycleMonitoringState state, String error) {
    }
}
