// Stand-in for a list library: its React Native view manager, known to JS by name.
package com.shopify.reactnative.flash_list;

import com.facebook.react.uimanager.ViewManager;

public class AutoLayoutViewManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "AutoLayoutView";
    }
}
