// Stand-in for React Native: a JavaScript callback a native method calls once.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
