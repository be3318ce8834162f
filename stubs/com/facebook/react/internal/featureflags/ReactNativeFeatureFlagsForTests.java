// Stand-in for React Native's test feature flags: opaque accessor.
package com.facebook.react.internal.featureflags;

public class ReactNativeFeatureFlagsForTests {
    public static Object a() {
        return new Object();
    }
}
