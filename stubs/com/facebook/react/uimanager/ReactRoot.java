// Stand-in for React Native: a root view that React renders into, known by its root tag.
package com.facebook.react.uimanager;

public interface ReactRoot {
    void setRootViewTag(int rootViewTag);
}
