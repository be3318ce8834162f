package app.remoteconfig;

import java.util.Collections;
import java.util.Map;

/** A fetched set of config values. */
public class ConfigContainer {
    /** The values by parameter key. */
    public final Map<String, String> configs;

    public ConfigContainer() {
        this(Collections.emptyMap());
    }

    public ConfigContainer(Map<String, String> configs) {
        this.configs = configs;
    }
}
