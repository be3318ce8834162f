// Stand-in for React Native's dev support: n downloads a JS bundle to a file (no dev server here: it fails at once).
package com.facebook.react.devsupport;

import java.io.File;

public class DevSupportManagerBase {
    /** Told how a bundle download ended. */
    public interface CallbackWithBundleLoader {
        void onError(String url, Throwable cause);
    }

    public static void n(DevSupportManagerBase manager, String url, File bundleFile, CallbackWithBundleLoader callback) {
        callback.onError(url, new java.io.IOException("No development server"));
    }
}
