/*
 * Static, unsynchronized holders for a resume flag and a React context, shared process-wide.
 */
package app.startup;

import com.facebook.react.bridge.ReactContext;

public final class StartupState {
    public static boolean resolveOnResume;
    public static ReactContext reactContext;
}
