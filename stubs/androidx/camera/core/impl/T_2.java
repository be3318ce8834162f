// Stand-in for CameraX (androidx.camera.core.impl): CaptureConfig, one capture request's template, options and reused result.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class T_2 {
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
