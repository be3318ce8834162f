package app.startup;

import com.facebook.react.bridge.ReactContext;

/** Startup state: the React context, and whether the startup promise resolves on the next resume. */
public final class StartupState {
    public static boolean resolveOnResume;
    public static ReactContext reactContext;
}
