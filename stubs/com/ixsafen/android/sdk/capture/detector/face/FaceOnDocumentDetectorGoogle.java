// Stand-in for the capture SDK's face-on-document detector: finds no face here.
package com.ixsafen.android.sdk.capture.detector.face;

import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame;
import emitter.ResultEmitter;
import java.util.Collections;

public class FaceOnDocumentDetectorGoogle {
    public static void emitDetection(DocumentDetectionFrame frame, int rotation, FaceOnDocumentDetectorGoogle detector, ResultEmitter emitter) {
        emitter.onSuccess(Collections.emptyList());
    }
}
