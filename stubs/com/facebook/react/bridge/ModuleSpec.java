// Stand-in for React Native's ModuleSpec: a lazily made module or view manager.
package com.facebook.react.bridge;

import javax.inject.Provider;

public class ModuleSpec {
    private final Provider<?> provider;

    private ModuleSpec(Provider<?> provider) {
        this.provider = provider;
    }

    public static ModuleSpec viewManagerSpec(Provider<?> provider) {
        return new ModuleSpec(provider);
    }

    public Provider<?> getProvider() {
        return provider;
    }
}
