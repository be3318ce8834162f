// Stand-in for react-native-gesture-handler's root view manager.
package com.swmansion.gesturehandler.react;

import com.facebook.react.uimanager.ViewManager;

public class RNGestureHandlerRootViewManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "RNGestureHandlerRootView";
    }
}
