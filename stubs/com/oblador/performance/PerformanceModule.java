// Stand-in for a performance-marks library: its React Native module, known to JavaScript by name.
package com.oblador.performance;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class PerformanceModule extends ReactContextBaseJavaModule {
    public PerformanceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNPerformanceManager";
    }
}
