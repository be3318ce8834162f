// Stand-in for React Native's ReactNativeHost: packages, instance manager.
package com.facebook.react;

import android.app.Application;

import java.util.List;

/**
 * Lazily builds one instance manager from the constructor's package list.
 */
public class ReactNativeHost {
    private final Application application;
    private final List<ReactPackage> packages;
    private ReactInstanceManager reactInstanceManager;

    public ReactNativeHost(Application application, List<ReactPackage> packages) {
        this.application = application;
        this.packages = packages;
    }

    public List<ReactPackage> getPackages() {
        return packages;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(application, packages);
        }
        return reactInstanceManager;
    }
}
