// Stand-in for CameraX's image-capture config; f: capture-mode option.
package androidx.camera.core.impl;

import java.util.Set;

public final class j0_2 implements X_2 {
    public static final c_2 f = new c_2("camerax.core.imageCapture.captureMode");

    private final X_2 config;

    /**
     * Only forwards reads; CameraX's ImageCaptureConfig also offers typed getters.
     */
    public j0_2(X_2 config) {
        this.config = config;
    }

    @Override
    public Object e(c_2 option) {
        return config.e(option);
    }

    @Override
    public Priority i(c_2 option) {
        return config.i(option);
    }

    @Override
    public Set<c_2> listOptions() {
        return config.listOptions();
    }
}
