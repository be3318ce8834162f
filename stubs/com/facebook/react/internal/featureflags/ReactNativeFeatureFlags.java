// Stand-in for React Native's feature flags: builds the accessor the flags are read through (opaque here).
package com.facebook.react.internal.featureflags;

public class ReactNativeFeatureFlags {
    public static Object a() {
        return new Object();
    }
}
