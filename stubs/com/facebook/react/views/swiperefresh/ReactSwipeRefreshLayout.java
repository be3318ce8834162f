// Stand-in for React Native's pull-to-refresh view: whether it is refreshing.
package com.facebook.react.views.swiperefresh;

public class ReactSwipeRefreshLayout {
    public boolean refreshing;
}
