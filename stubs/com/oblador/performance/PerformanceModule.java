// Stand-in for a performance-marks library: its React Native module, known to JavaScript by name,
// which keeps the native marks it is told of.
package com.oblador.performance;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PerformanceModule extends ReactContextBaseJavaModule {
    /** Native marks in the order they came: marker name, then tag when there is one. */
    public static final List<String> marks = new CopyOnWriteArrayList<>();

    /** Records a React marker as a native mark. */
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
