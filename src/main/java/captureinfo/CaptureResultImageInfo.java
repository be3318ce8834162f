package captureinfo;

import androidx.camera.core.impl.A_2;
import image.ImageFrameInfo;

/** Frame info that carries the capture result the frame came with. */
public final class CaptureResultImageInfo implements ImageFrameInfo {
    public final A_2 captureResult;

    public CaptureResultImageInfo(A_2 captureResult) {
        this.captureResult = captureResult;
    }
}
