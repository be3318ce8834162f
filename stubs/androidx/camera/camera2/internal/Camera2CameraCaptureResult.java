// Stand-in for CameraX's Camera2CameraCaptureResult over CaptureResult c.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.A_2;

public class Camera2CameraCaptureResult implements A_2 {
    public final CaptureResult c;
    private final long timestamp;

    public Camera2CameraCaptureResult(CaptureResult result, long timestamp) {
        this.c = result;
        this.timestamp = timestamp;
    }

    /**
     * Returns the given value; CameraX reads the result's sensor timestamp.
     */
    public long getTimestamp() {
        return timestamp;
    }
}
