// Stand-in for Mapbox common: told of each battery state reading.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface BatteryMonitorObserver {
    void onBatteryStateChanged(Expected state);
}
