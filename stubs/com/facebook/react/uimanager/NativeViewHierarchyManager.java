// Stand-in for React Native's NativeViewHierarchyManager, handed to UI blocks.
package com.facebook.react.uimanager;

public class NativeViewHierarchyManager {
}
