// Stand-in for a release profiling library: its React Native module, known by name.
package com.releaseprofiler;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReleaseProfilerModule extends ReactContextBaseJavaModule {
    public ReleaseProfilerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReleaseProfiler";
    }
}
