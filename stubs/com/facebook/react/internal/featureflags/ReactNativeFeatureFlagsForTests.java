// Stand-in for React Native's test feature flags: builds the accessor tests override flags through (opaque here).
package com.facebook.react.internal.featureflags;

public class ReactNativeFeatureFlagsForTests {
    public static Object a() {
        return new Object();
    }
}
