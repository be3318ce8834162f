// Stand-in for CameraX's CaptureConfig: template, options, reused result.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class T_2 {
    // Rotation option, in degrees.
    public static final c_2 i = new c_2("camerax.core.captureConfig.rotation");
    public static final c_2 j = new c_2("camerax.core.captureConfig.jpegQuality");
    public final r0_2 b = r0_2.g();

    // Template type; -1 when not set.
    public final int c;
    public final List<options.Camera2Options> options;
    public final A_2 captureResult;

    public T_2(int templateType, List<options.Camera2Options> options, A_2 captureResult) {
        this.c = templateType;
        this.options = options == null ? new ArrayList<>() : options;
        this.captureResult = captureResult;
    }
}
