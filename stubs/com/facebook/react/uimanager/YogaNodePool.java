// Stand-in for React Native's YogaNodePool: where layout nodes are recycled.
package com.facebook.react.uimanager;

import java.util.ArrayDeque;

public final class YogaNodePool {
    private YogaNodePool() {
    }

    public static ArrayDeque<Object> a() {
        return new ArrayDeque<>(1024);
    }
}
