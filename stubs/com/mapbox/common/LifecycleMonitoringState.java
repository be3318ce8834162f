// Stand-in for Mapbox common: lifecycle monitoring started, stopped or failed.
package com.mapbox.common;

public enum LifecycleMonitoringState {
    STARTED,
    STOPPED,
    FAILED
}
