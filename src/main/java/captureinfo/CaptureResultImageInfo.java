/*
 * Image frame info backed by a capture result held in a final field.
 */
package captureinfo;

import androidx.camera.core.impl.A_2;
import image.ImageFrameInfo;

public final class CaptureResultImageInfo implements ImageFrameInfo {
    public final A_2 captureResult;

    public CaptureResultImageInfo(A_2 captureResult) {
        this.captureResult = captureResult;
    }
}
