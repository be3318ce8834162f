package capture;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

// Checks a capture result against the auto-exposure state a pipeline step waits for.
public final class Format2 {
    private Format2() {
    }

    // A result without an auto-exposure state never matches.
    public static boolean matches(TotalCaptureResult result, int aeState) {
        Integer state = result.get(CaptureResult.CONTROL_AE_STATE);
        return state != null && state == aeState;
    }
}
