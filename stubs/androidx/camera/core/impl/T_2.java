// Stand-in for CameraX (androidx.camera.core.impl): CaptureConfig, one capture request's template, options and reused result.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class T_2 {
    /** The rotation option (degrees) of a capture request. */
    public static final c_2 i = new c_2("camerax.core.captureConfig.rotation");
    /** The JPEG quality option of a capture request. */
    public static final c_2 j = new c_2("camerax.core.captureConfig.jpegQuality");
    /** The request's own options. */
    public final r0_2 b = r0_2.g();

    /** The template type (-1 when not set). */
    public final int c;
    public final List<options.Camera2Options> options;
    public final A_2 captureResult;

    public T_2(int templateType, List<options.Camera2Options> options, A_2 captureResult) {
        this.c = templateType;
        this.options = options == null ? new ArrayList<>() : options;
        this.captureResult = captureResult;
    }
}
