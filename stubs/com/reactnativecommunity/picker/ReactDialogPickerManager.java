// Stand-in for a picker library: its React Native view manager, known to JS by name.
package com.reactnativecommunity.picker;

import com.facebook.react.uimanager.ViewManager;

public class ReactDialogPickerManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "RNCAndroidDialogPicker";
    }
}
