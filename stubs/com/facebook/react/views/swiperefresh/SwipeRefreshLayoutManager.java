// Stand-in for React Native's SwipeRefreshLayoutManager: a pull is a "topRefresh".
package com.facebook.react.views.swiperefresh;

import com.facebook.react.uimanager.ThemedReactContext;

public class SwipeRefreshLayoutManager {
    public static int refreshEvents;

    public static void a(ThemedReactContext context, ReactSwipeRefreshLayout view) {
        view.refreshing = true;
        refreshEvents++;
    }
}
