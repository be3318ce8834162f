// Stand-in for ViewManagerOnDemandReactPackage: managers made on use.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collection;

/**
 * Names view managers and makes one by name.
 */
public interface ViewManagerOnDemandReactPackage {
    Collection<String> getViewManagerNames(ReactApplicationContext reactContext);

    ViewManager createViewManager(ReactApplicationContext reactContext, String viewManagerName);
}
