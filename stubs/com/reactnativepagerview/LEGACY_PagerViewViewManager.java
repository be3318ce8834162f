// Stand-in for a pager-view library: its React Native view manager, known by name.
package com.reactnativepagerview;

import com.facebook.react.uimanager.ViewManager;

public class LEGACY_PagerViewViewManager extends ViewManager<Object, Object> {
    @Override
    public String getName() {
        return "LEGACY_RNCViewPager";
    }
}
