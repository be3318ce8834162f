// Stand-in for the Ixsafen capture SDK: the face detector; d fails the detection's emitter with the detector's error.
package com.ixsafen.android.sdk.capture.detector.face;

import io.reactivex.rxjava3.core.SingleEmitter;

public class FaceDetectorGoogle {
    public static void d(FaceDetectorGoogle detector, SingleEmitter<Object> emitter, Exception e) {
        emitter.onError(e);
    }
}
