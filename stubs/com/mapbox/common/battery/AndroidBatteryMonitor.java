// Stand-in for Mapbox common: the battery monitor, telling an observer each reading.
package com.mapbox.common.battery;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;

public class AndroidBatteryMonitor {
    public static void a(BatteryMonitorObserver observer, Expected state) {
        observer.onBatteryStateChanged(state);
    }
}
