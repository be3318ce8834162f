// Stand-in for the Firebase performance bridge: its React Native module.
package io.invertase.firebase.perf;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeFirebasePerfModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebasePerfModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBPerfModule";
    }
}
