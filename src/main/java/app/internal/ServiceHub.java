package app.internal;

/** The services shared by the SDK; its config is set once it is initialized. */
public class ServiceHub {
    public Config config;

    public ServiceHub(Config config) {
        this.config = config;
    }

    public static void checkInitialized(Config config) {
        if (config == null) throw new IllegalStateException("Service hub is not initialized.");
    }
}
