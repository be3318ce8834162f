package app.remoteconfig;

import java.util.Collections;
import java.util.Map;

public class ConfigContainer {
    public final Map<String, String> configs;

    public ConfigContainer() {
        this(Collections.emptyMap());
    }

    public ConfigContainer(Map<String, String> configs) {
        this.configs = configs;
    }
}
