// Stand-in for Mapbox common: whether lifecycle monitoring runs (started, stopped or failed to start).
package com.mapbox.common;

public enum LifecycleMonitoringState {
    STARTED,
    STOPPED,
    FAILED
}
