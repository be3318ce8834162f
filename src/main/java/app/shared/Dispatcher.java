package app.shared;

import config.RuntimeConfig;

/** Sends analytics for the app configured in config. */
public final class Dispatcher {
    public final RuntimeConfig config;

    public Dispatcher(RuntimeConfig config) {
        this.config = config;
    }
}
