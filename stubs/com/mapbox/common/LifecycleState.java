// Stand-in for Mapbox common: whether the app is in the foreground.
package com.mapbox.common;

public enum LifecycleState {
    FOREGROUND,
    BACKGROUND
}
