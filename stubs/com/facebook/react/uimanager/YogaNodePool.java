// Stand-in for React Native's YogaNodePool: builds the pool layout nodes are recycled through.
package com.facebook.react.uimanager;

import java.util.ArrayDeque;

public final class YogaNodePool {
    private YogaNodePool() {
    }

    public static ArrayDeque<Object> a() {
        return new ArrayDeque<>(1024);
    }
}
