// Stand-in for React Native's dev loading module: the debug banner.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public String message;
    public boolean showing;

    public static void a(DevLoadingModule module, String message) {
        module.message = message;
        module.showing = true;
    }

    public static void b(DevLoadingModule module) {
        module.showing = false;
    }
}
