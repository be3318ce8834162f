// Stand-in for react-native-gesture-handler's button view manager.
package com.swmansion.gesturehandler.react;

import android.util.TypedValue;

import com.facebook.react.uimanager.ViewManager;

public class RNGestureHandlerButtonViewManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "RNGestureHandlerButton";
    }

    public static class ButtonViewGroup {
        public static final TypedValue t = new TypedValue();
    }
}
