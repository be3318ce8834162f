/*
 * Gathers options in a mutable config, and each call to build creates a j0_2 from them through
 * v0_2.f. kind is stored as given.
 */
package app.bridge;

import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.v0_2;

public final class CaptureConfigBuilder {
    public final int kind;
    public final r0_2 options = r0_2.g();

    public CaptureConfigBuilder(int kind) {
        this.kind = kind;
    }

    public j0_2 build() {
        return new j0_2(v0_2.f(options));
    }
}
