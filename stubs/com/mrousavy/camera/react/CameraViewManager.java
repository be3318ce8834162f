// Stand-in for a camera library: its React Native view manager, known to JS by name.
package com.mrousavy.camera.react;

import com.facebook.react.uimanager.ViewManager;

public class CameraViewManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "CameraView";
    }
}
