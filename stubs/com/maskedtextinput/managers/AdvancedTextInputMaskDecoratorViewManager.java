// Stand-in for a masked text input library: its React Native view manager.
package com.maskedtextinput.managers;

import com.facebook.react.bridge.ReactApplicationContext;

import com.facebook.react.uimanager.ViewManager;

public class AdvancedTextInputMaskDecoratorViewManager extends ViewManager<Object, Object> {
    public AdvancedTextInputMaskDecoratorViewManager(ReactApplicationContext reactContext) {
    }

    @Override
    public String getName() {
        return "AdvancedTextInputMaskDecoratorView";
    }
}
