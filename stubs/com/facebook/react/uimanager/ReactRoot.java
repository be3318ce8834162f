// Stand-in for React Native: a root view React renders into, known by root tag.
package com.facebook.react.uimanager;

public interface ReactRoot {
    void setRootViewTag(int rootViewTag);
}
