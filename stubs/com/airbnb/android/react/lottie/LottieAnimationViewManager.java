// Stand-in for an animation library's React Native view manager, known by name.
package com.airbnb.android.react.lottie;

import com.facebook.react.uimanager.ViewManager;

public class LottieAnimationViewManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "LottieAnimationView";
    }
}
