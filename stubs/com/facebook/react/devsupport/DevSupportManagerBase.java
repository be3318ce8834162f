// Stand-in for React Native dev support: n's bundle download fails (no server).
package com.facebook.react.devsupport;

import java.io.File;

public class DevSupportManagerBase {
    public interface CallbackWithBundleLoader {
        void onError(String url, Throwable cause);
    }

    public static void n(DevSupportManagerBase manager, String url, File bundleFile, CallbackWithBundleLoader callback) {
        callback.onError(url, new java.io.IOException("No development server"));
    }
}
