// Stand-in for a performance-marks library's React Native module; keeps marks.
package com.oblador.performance;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PerformanceModule extends ReactContextBaseJavaModule {
    public static final List<String> marks = new CopyOnWriteArrayList<>();

    public static void a(ReactMarkerConstants marker, String tag, int instanceKey) {
        marks.add(tag == null ? marker.name() : marker.name() + ":" + tag);
    }

    public PerformanceModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNPerformanceManager";
    }
}
