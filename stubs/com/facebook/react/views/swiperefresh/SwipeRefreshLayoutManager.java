// Stand-in for React Native's SwipeRefreshLayoutManager: a pull marks the view refreshing and counts a "topRefresh" event.
package com.facebook.react.views.swiperefresh;

import com.facebook.react.uimanager.ThemedReactContext;

public class SwipeRefreshLayoutManager {
    public static int refreshEvents;

    public static void a(ThemedReactContext context, ReactSwipeRefreshLayout view) {
        view.refreshing = true;
        refreshEvents++;
    }
}
