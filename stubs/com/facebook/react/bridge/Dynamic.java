// Stand-in for React Native's Dynamic: a JS value typed at run time.
package com.facebook.react.bridge;

public interface Dynamic {
    String asString();
}
