package app.bridge;

import androidx.camera.core.impl.r0_2;

/** Builds a use case config in its mutable options bundle. */
public class ConfigBuilder {
    public final r0_2 mutableConfig = r0_2.g();
}
