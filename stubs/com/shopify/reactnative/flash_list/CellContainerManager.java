// Stand-in for a list library: its React Native view manager, known to JS by name.
package com.shopify.reactnative.flash_list;

import com.facebook.react.uimanager.ViewManager;

public class CellContainerManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "CellContainer";
    }
}
