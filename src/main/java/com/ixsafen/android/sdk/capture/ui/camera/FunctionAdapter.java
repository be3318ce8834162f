/*
 * Adapts one Kotlin function to the RxJava Consumer, Function and BiFunction interfaces, so the
 * same class can be passed wherever a stream needs a consumer, a one-value mapper or a two-value
 * combiner. The int fixed at construction picks the static helper, mostly on CapturePresenter,
 * that receives the incoming value together with the wrapped function. Which interface method the
 * stream calls decides which switch is consulted, so an id reaches its intended helper only
 * through the matching interface. The function is stored as kotlin.Function and cast on each call,
 * to Function1 for one value and Function2 for two.
 */
package com.ixsafen.android.sdk.capture.ui.camera;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionAdapter implements Consumer, Function, BiFunction {
    // Selects which callback the wrapped Kotlin function is passed to.
    public final int id;
    public final kotlin.Function function;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        // Ids 0 to 3 and 7 to 13 have their own consumer; any other id reaches the upload result
        // consumer of CaptureUploadService.
        switch (this.id) {
            case 0:
                CapturePresenter.onDocumentDetected(obj, (Function1) this.function);
                return;
            case 1:
                CapturePresenter.onFaceDetected(obj, (Function1) this.function);
                return;
            case 2:
                CapturePresenter.onGlareDetected(obj, (Function1) this.function);
                return;
            case 3:
                CapturePresenter.onBarcodeDetected(obj, (Function1) this.function);
                return;
            case 7:
                CapturePresenter.onBlurDetected(obj, (Function1) this.function);
                return;
            case 8:
                CapturePresenter.onEdgesDetected(obj, (Function1) this.function);
                return;
            case 9:
                CapturePresenter.onMrzDetected(obj, (Function1) this.function);
                return;
            case 10:
                CapturePresenter.onImageProcessed(obj, (Function1) this.function);
                return;
            case 11:
                CapturePresenter.onFrameProcessed(obj, (Function1) this.function);
                return;
            case 12:
                CapturePresenter.onUploadProgress(obj, (Function1) this.function);
                return;
            case 13:
                CapturePresenter.onUploadError(obj, (Function1) this.function);
                return;
            default:
                CaptureUploadService.consumeUploadResult(obj, (Function1) this.function);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Ids 4, 5, 6 and 14 have their own mapper; any other id maps through the NFC properties
        // helper.
        switch (this.id) {
            case 4:
                return CapturePresenter.mapDetectionResult(obj, (Function1) this.function);
            case 5:
                return CapturePresenter.mapFrame(obj, (Function1) this.function);
            case 6:
                return CapturePresenter.mapUploadResponse(obj, (Function1) this.function);
            case 14:
                return CaptureUploadService.mapUploadResult(obj, (Function1) this.function);
            default:
                return NfcPropertiesService.mapNfcProperties(obj, (Function1) this.function);
        }
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // The id is ignored here: every instance used as a two-value combiner hands both values to
        // combineResults, and the cast fails with ClassCastException unless the wrapped function
        // is a Function2.
        return CapturePresenter.combineResults((Function2) this.function, obj, obj2);
    }

    public FunctionAdapter(kotlin.Function function, int i) {
        this.id = i;
        this.function = function;
    }
}
