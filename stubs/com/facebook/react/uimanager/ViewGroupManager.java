// Stand-in for React Native: a view manager of views with children.
package com.facebook.react.uimanager;

public class ViewGroupManager {
}
