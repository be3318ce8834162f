/*
 * Adapts a Kotlin Function1 to the RxJava Consumer, Function and Predicate interfaces, so one
 * class can serve as subscriber, mapper or filter in the capture streams. The int fixed at
 * construction chooses a static helper on CapturePresenter, its uploadDocumentMedia inner class or
 * CaptureActivity, and each call hands that helper the incoming value with the wrapped function.
 * The three switches share one id numbering but each lists only its own ids, so the stream must
 * call the interface method that matches the id. Unlike FunctionAdapter, the function is held as
 * Function1 already, so no cast is needed per call.
 */
package com.ixsafen.android.sdk.capture.ui.camera;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicateAdapter implements Function, Consumer, Predicate {
    // Selects which callback the wrapped Kotlin function is passed to.
    public final int id;
    /**
     * Never invoked by the adapter itself; it is passed unchanged to every helper, so what happens
     * to the value is up to that helper.
     */
    public final Function1 function;

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        // Any id without a case here, for example 0 or 6, reaches onRetryRequested, so a mapper or
        // predicate id used through subscribe still runs a consumer.
        switch (this.id) {
            case 1:
                // Id 1 pairs with id 0 in apply: both route to the uploadDocumentMedia inner
                // class, one consuming and one mapping the media.
                CapturePresenter$uploadDocumentMedia$1.consumeMedia(obj, this.function);
                return;
            case 2:
                CaptureActivity.invokeCaptureCallback(obj, this.function);
                return;
            case 3:
                CapturePresenter.onDocumentPositionChanged(obj, this.function);
                return;
            case 4:
                CapturePresenter.onCameraError(obj, this.function);
                return;
            case 5:
                CapturePresenter.onRecordingStarted(obj, this.function);
                return;
            case 7:
                CapturePresenter.onRecordingStopped(obj, this.function);
                return;
            case 8:
                CapturePresenter.onLivenessChallenge(obj, this.function);
                return;
            case 9:
                CapturePresenter.onAutoCaptureTriggered(obj, this.function);
                return;
            case 10:
                CapturePresenter.onValidationResult(obj, this.function);
                return;
            case 12:
                CapturePresenter.onQualityCheckResult(obj, this.function);
                return;
            case 13:
                CapturePresenter.onPictureTaken(obj, this.function);
                return;
            case 14:
                CapturePresenter.onVideoRecorded(obj, this.function);
                return;
            case 16:
                CapturePresenter.onMediaUploaded(obj, this.function);
                return;
            case 17:
                CapturePresenter.onFaceTrackingResult(obj, this.function);
                return;
            case 18:
                CapturePresenter.onOverlayChanged(obj, this.function);
                return;
            case 21:
                CapturePresenter.onTimerTick(obj, this.function);
                return;
            case 22:
                CapturePresenter.onPermissionResult(obj, this.function);
                return;
            case 23:
                CapturePresenter.onErrorReceived(obj, this.function);
                return;
            case 24:
                CapturePresenter.onDocumentSideUploaded(obj, this.function);
                return;
            case 25:
                CapturePresenter.onWarningReceived(obj, this.function);
                return;
            default:
                CapturePresenter.onRetryRequested(obj, this.function);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Six ids have their own mapper; every other value, including consumer ids such as 1, maps
        // through mapTimerValue.
        switch (this.id) {
            case 0:
                return CapturePresenter$uploadDocumentMedia$1.mapMedia(obj, this.function);
            case 6:
                return CapturePresenter.mapCaptureFrame(obj, this.function);
            case 11:
                return CapturePresenter.mapValidationResult(obj, this.function);
            case 19:
                return CapturePresenter.mapPictureResult(obj, this.function);
            case 20:
                return CapturePresenter.mapUploadRequest(obj, this.function);
            case 26:
                return CapturePresenter.mapDocumentType(obj, this.function);
            default:
                return CapturePresenter.mapTimerValue(obj, this.function);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        // Only 15 checks frame validity; all other ids test whether a document is detected.
        switch (this.id) {
            case 15:
                return CapturePresenter.isFrameValid(obj, this.function);
            default:
                return CapturePresenter.isDocumentDetected(obj, this.function);
        }
    }

    public FunctionPredicateAdapter(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }
}
