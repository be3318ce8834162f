// Stand-in for Reanimated's AndroidUIScheduler: runs UI work while active (b).
package com.swmansion.worklets;

import java.util.concurrent.atomic.AtomicBoolean;

public class AndroidUIScheduler {
    public final AtomicBoolean b = new AtomicBoolean(true);
    public int triggered;

    public void triggerUI() {
        triggered++;
    }
}
