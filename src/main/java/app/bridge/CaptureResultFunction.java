/*
 * A single ValueFunction whose behaviour is fixed by caseId at construction. apply switches on
 * that id and either ignores its input or casts it to the type that case expects. The results are
 * constants, a static value, encoder info looked up from settings, or a test over a Boolean list.
 */
package app.bridge;

import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;

import camerainterop.FocusStage;
import camerainterop.PrecaptureStage;

import encoder.EncoderInfoLookup;
import encoder.EncoderSettings;
import encoder.InvalidEncoderConfigException;

import encoderinfo.EncoderInfoWrapper;

import functions.ValueFunction;

import java.util.List;

import support.CameraLogger;

public final class CaptureResultFunction implements ValueFunction {

    public final int caseId;

    public CaptureResultFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            case 0: {
                ImageCaptureDefaults defaults = ImageCapture.z;
                return null;
            }
            case 1:
                return ProcessCameraProvider.b;
            case 2:
                // Case 2 expects an EncoderSettings input; any other type throws
                // ClassCastException. A failed lookup is logged as a warning and turned into a
                // null result instead of being thrown.
                EncoderSettings videoEncoderInfo = (EncoderSettings) input;
                try {
                    return EncoderInfoWrapper.wrap(EncoderInfoLookup.find(videoEncoderInfo), null);
                } catch (InvalidEncoderConfigException e) {
                    CameraLogger.warn("VideoEncoderInfoImpl",
                            "Unable to find a VideoEncoderInfoImpl", e);
                    return null;
                }
            case 3:
                return Boolean.TRUE;
            case 4:
                return null;
            case 5:
                // Case 5 answers whether any element equals TRUE. An empty list gives false, and
                // null or FALSE elements never match.
                List<Boolean> list = (List) input;
                return list.contains(Boolean.TRUE);
            case 6: {
                // Cases 6 and 7 only read a static field and then break, so both end at the final
                // return of false.
                int i = PrecaptureStage.sequence;
                break;
            }
            case 7: {
                int i = FocusStage.sequence;
                break;
            }
            default:
                return null;
        }
        // Reached only from cases 6 and 7; every other case returns inside the switch.
        return false;
    }

}
