// Stand-in for React Native's Yoga config provider: the shared config (opaque).
package com.facebook.react.uimanager;

public class ReactYogaConfigProvider {
    public static Object a() {
        return new Object();
    }
}
