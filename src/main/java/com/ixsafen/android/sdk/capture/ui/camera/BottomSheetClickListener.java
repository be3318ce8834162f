/*
 * Routes a bottom sheet button click to one of two static handlers on CaptureActivity, passing
 * along the dialog and activity captured at construction. The int given when the listener is built
 * fixes the route for its whole life, so one class serves both sheet buttons.
 */
package com.ixsafen.android.sdk.capture.ui.camera;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    // Selects which bottom sheet click handler this listener forwards to.
    public final int id;
    public final BottomSheetDialog dialog;
    public final CaptureActivity activity;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, CaptureActivity captureActivity, int i) {
        this.id = i;
        this.dialog = bottomSheetDialog;
        this.activity = captureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches the confirm handler; every other value, negative ones included, goes to
        // the cancel handler.
        switch (this.id) {
            case 0:
                CaptureActivity.onBottomSheetConfirmClick(this.dialog, this.activity, view);
                return;
            default:
                CaptureActivity.onBottomSheetCancelClick(this.dialog, this.activity, view);
                return;
        }
    }
}
