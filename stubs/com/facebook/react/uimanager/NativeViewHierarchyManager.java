// Stand-in for React Native's NativeViewHierarchyManager: the native view hierarchy handed to UI blocks.
package com.facebook.react.uimanager;

public class NativeViewHierarchyManager {
}
