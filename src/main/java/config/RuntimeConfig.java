package config;

/** The SDK's configuration at run time: the options it took off with. */
public final class RuntimeConfig {
    /** The app's SDK options. */
    public static final class Options {
        public final String appKey;

        public Options(String appKey) {
            this.appKey = appKey;
        }
    }

    private final Options options;

    public RuntimeConfig(Options options) {
        this.options = options;
    }

    public Options options() {
        return options;
    }
}
