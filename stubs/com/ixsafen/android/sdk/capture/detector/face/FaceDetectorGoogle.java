// Stand-in for the Ixsafen capture SDK's face detector: d fails the emitter.
package com.ixsafen.android.sdk.capture.detector.face;

import io.reactivex.rxjava3.core.SingleEmitter;

public class FaceDetectorGoogle {
    public static void d(FaceDetectorGoogle detector, SingleEmitter<Object> emitter, Exception e) {
        emitter.onError(e);
    }
}
