// Stand-in for React Native's NativeModule: reached from JS by name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
