// Stand-in for Mapbox common: the detected movement mode (e.g. still, walking, in vehicle).
package com.mapbox.common;

public class MovementInfo {
    public final String mode;

    public MovementInfo(String mode) {
        this.mode = mode;
    }
}
