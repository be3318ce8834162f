// Stand-in for Mapbox common: the movement monitor, telling an observer each change.
package com.mapbox.common.movement;

import com.mapbox.common.MovementInfo;
import com.mapbox.common.MovementModeObserver;

public class AndroidMovementMonitor {
    public static void a(MovementModeObserver observer, MovementInfo info) {
        observer.onMovementInfoChanged(info);
    }
}
