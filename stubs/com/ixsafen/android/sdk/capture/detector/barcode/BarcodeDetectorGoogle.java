// Stand-in for the Ixsafen capture SDK's barcode detector: a fails the emitter.
package com.ixsafen.android.sdk.capture.detector.barcode;

import io.reactivex.rxjava3.core.SingleEmitter;

public class BarcodeDetectorGoogle {
    public static void a(BarcodeDetectorGoogle detector, SingleEmitter<Object> emitter, Exception e) {
        emitter.onError(e);
    }
}
