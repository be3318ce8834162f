/*
 * Holds a mutable Config; checkInitialized throws IllegalStateException when the given config is
 * null.
 */
package app.internal;

public class ServiceHub {
    public Config config;

    public ServiceHub(Config config) {
        this.config = config;
    }

    public static void checkInitialized(Config config) {
        if (config == null) throw new IllegalStateException("Service hub is not initialized.");
    }
}
