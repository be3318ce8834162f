// Stand-in for Mapbox common: told of each change of the device's movement.
package com.mapbox.common;

public interface MovementModeObserver {
    void onMovementInfoChanged(MovementInfo info);
}
