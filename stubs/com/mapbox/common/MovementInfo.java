// Stand-in for Mapbox common: the detected movement mode (still, walking, ...).
package com.mapbox.common;

public class MovementInfo {
    public final String mode;

    public MovementInfo(String mode) {
        this.mode = mode;
    }
}
