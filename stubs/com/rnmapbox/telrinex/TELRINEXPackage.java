// Stand-in for the RN Mapbox library's package: hands the React host its location module.
package com.rnmapbox.telrinex;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.rnmapbox.telrinex.modules.TELRINEXLocationModule;

import java.util.Collections;
import java.util.List;

public class TELRINEXPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new TELRINEXLocationModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
