// Stand-in for an animation library: its native module, which keeps the UI manager and context it is attached to.
package com.swmansion.reanimated;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.fabric.FabricUIManager;

public class ReanimatedModule {
    public FabricUIManager uiManager;
    public ReactApplicationContext context;

    /** Attaches to the new-architecture UI manager. */
    public static void b(ReanimatedModule module, FabricUIManager uiManager) {
        module.uiManager = uiManager;
    }

    /** Attaches to the React context. */
    public static void c(ReanimatedModule module, ReactApplicationContext context) {
        module.context = context;
    }
}
