// Stand-in for the Ixsafen capture SDK: the barcode detector; a fails the detection's emitter with the detector's error.
package com.ixsafen.android.sdk.capture.detector.barcode;

import io.reactivex.rxjava3.core.SingleEmitter;

public class BarcodeDetectorGoogle {
    public static void a(BarcodeDetectorGoogle detector, SingleEmitter<Object> emitter, Exception e) {
        emitter.onError(e);
    }
}
