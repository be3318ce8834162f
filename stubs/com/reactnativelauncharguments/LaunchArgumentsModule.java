// Stand-in for a launch-arguments library: its React Native module, known by name.
package com.reactnativelauncharguments;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class LaunchArgumentsModule extends ReactContextBaseJavaModule {
    public LaunchArgumentsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "LaunchArguments";
    }
}
