// Stand-in for React Native's dev loading module: the "loading from server" banner of debug builds.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public String message;
    public boolean showing;

    /** Shows the message in the banner. */
    public static void a(DevLoadingModule module, String message) {
        module.message = message;
        module.showing = true;
    }

    /** Hides the banner. */
    public static void b(DevLoadingModule module) {
        module.showing = false;
    }
}
