/*
 * Immutable config holding an Options object that carries the app key string; options() returns
 * the same instance that was passed in.
 */
package config;

public final class RuntimeConfig {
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
