// Stand-in for Mapbox common: an observer of the app's lifecycle state.
package com.mapbox.common;

public interface LifecycleObserver {
    void onLifecycleStateChanged(LifecycleState state);
}
