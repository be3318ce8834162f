package app.shared;

import config.RuntimeConfig;

public final class Dispatcher {
    public final RuntimeConfig config;

    public Dispatcher(RuntimeConfig config) {
        this.config = config;
    }
}
