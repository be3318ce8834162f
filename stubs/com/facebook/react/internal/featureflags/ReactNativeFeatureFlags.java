// Stand-in for React Native's feature flags: the (opaque) flag accessor.
package com.facebook.react.internal.featureflags;

public class ReactNativeFeatureFlags {
    public static Object a() {
        return new Object();
    }
}
