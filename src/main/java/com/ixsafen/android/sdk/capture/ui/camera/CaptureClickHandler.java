/*
 * Forwards a view click to one of two static handlers on CaptureActivity, chosen by the int fixed
 * at construction, so one listener class can be attached to both the capture and the dismiss
 * button.
 */
package com.ixsafen.android.sdk.capture.ui.camera;

import android.view.View;

public final class CaptureClickHandler implements View.OnClickListener {
    // Selects which activity click handler this listener forwards to.
    public final int id;
    public final CaptureActivity activity;

    public CaptureClickHandler(CaptureActivity captureActivity, int i) {
        this.id = i;
        this.activity = captureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An id of 0 takes a capture; any other value dismisses.
        switch (this.id) {
            case 0:
                CaptureActivity.onCaptureButtonClick(this.activity, view);
                return;
            default:
                CaptureActivity.onDismissButtonClick(this.activity, view);
                return;
        }
    }
}
