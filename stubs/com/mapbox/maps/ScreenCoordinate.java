// Stand-in for the Mapbox Maps SDK: a point on the screen.
package com.mapbox.maps;

public final class ScreenCoordinate {
    public final double x;
    public final double y;

    public ScreenCoordinate(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
