// Stand-in for a sign-in library: its React Native view manager, known by name.
package com.reactnativegooglesignin;

import com.facebook.react.uimanager.ViewManager;

public class RNGoogleSigninButtonViewManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "RNGoogleSigninButton";
    }
}
