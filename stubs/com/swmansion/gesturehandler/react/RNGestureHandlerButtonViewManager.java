// Stand-in for react-native-gesture-handler's button view manager: the button view's shared
// TypedValue that theme attributes are resolved into.
package com.swmansion.gesturehandler.react;

import android.util.TypedValue;

public class RNGestureHandlerButtonViewManager {
    public static class ButtonViewGroup {
        public static final TypedValue t = new TypedValue();
    }
}
