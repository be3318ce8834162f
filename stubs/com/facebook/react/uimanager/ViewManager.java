// Stand-in for React Native's ViewManager: makes the views of one JS component name.
package com.facebook.react.uimanager;

public abstract class ViewManager<T, C> {
    public abstract String getName();
}
