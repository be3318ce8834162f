/*
 * Runnable that runs one of four static tasks, chosen by the int given at construction, on a
 * target stored as a plain Object. Because the target is cast only inside run, the caller must
 * pair each id with the matching type, or run throws ClassCastException.
 */
package com.ixsafen.android.sdk.capture.ui.camera;

import com.ixsafen.android.sdk.capture.validation.IxsafenCaptureValidationBubble;

public final class DispatchRunnable implements Runnable {
    // Selects which task runs and how the target is cast.
    public final int id;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 2 expect a validation bubble, a CaptureActivity and a CapturePresenter in turn;
        // any other id treats the target as an OverlayTextView.
        switch (this.id) {
            case 0:
                CaptureActivity.showValidationBubble((IxsafenCaptureValidationBubble) this.target);
                return;
            case 1:
                CaptureActivity.onCaptureViewReady((CaptureActivity) this.target);
                return;
            case 2:
                CapturePresenter.runDelayedCapture((CapturePresenter) this.target);
                return;
            default:
                OverlayTextView.refreshText((OverlayTextView) this.target);
                return;
        }
    }
}
