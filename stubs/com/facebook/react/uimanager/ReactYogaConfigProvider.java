// Stand-in for React Native's Yoga config provider: builds the shared layout config (opaque here).
package com.facebook.react.uimanager;

public class ReactYogaConfigProvider {
    public static Object a() {
        return new Object();
    }
}
