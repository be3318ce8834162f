/*
 * Adapts a completion callback to the RxJava Action interface, with the int fixed at construction
 * choosing which static completion handler runs. The target is held as Object and cast in run: ids
 * 0 to 6 require a CapturePresenter, while any other id requires a Kotlin Function0 that is passed
 * to CaptureUploadService.invokeOnComplete. A mismatched id and target therefore throws
 * ClassCastException only when the action fires, not when it is built.
 */
package com.ixsafen.android.sdk.capture.ui.camera;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class PresenterAction implements Action {
    // Selects which action runs and how the target is cast.
    public final int id;
    public final Object target;

    public PresenterAction(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Action.run receives no value, so everything a handler needs must come from the stored
        // target.
        switch (this.id) {
            case 0:
                CapturePresenter.onUploadCompleted((CapturePresenter) this.target);
                return;
            case 1:
                CapturePresenter.onCaptureCompleted((CapturePresenter) this.target);
                return;
            case 2:
                CapturePresenter.onFaceUploadCompleted((CapturePresenter) this.target);
                return;
            case 3:
                CapturePresenter.onVideoUploadCompleted((CapturePresenter) this.target);
                return;
            case 4:
                CapturePresenter.onNfcCompleted((CapturePresenter) this.target);
                return;
            case 5:
                CapturePresenter.onTimeoutCompleted((CapturePresenter) this.target);
                return;
            case 6:
                CapturePresenter.onValidationCompleted((CapturePresenter) this.target);
                return;
            default:
                CaptureUploadService.invokeOnComplete((Function0) this.target);
                return;
        }
    }
}
