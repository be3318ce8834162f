// Stand-in for the RN Mapbox library's package: hands the React host its location module.
package com.rnmapbox.rnmbx;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.rnmapbox.rnmbx.modules.RNMBXLocationModule;

import java.util.Collections;
import java.util.List;

/**
 * Registers only the location module and no views, unlike the real package.
 */
public class RNMBXPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new RNMBXLocationModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
