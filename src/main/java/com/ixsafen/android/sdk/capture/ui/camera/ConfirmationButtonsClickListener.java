/*
 * Forwards clicks from the confirmation step's buttons to static handlers on
 * ConfirmationStepButtons, with the int given at construction choosing among proceed, retake,
 * upload, discard and the error and warning variants. Each instance passes the
 * ConfirmationStepButtons it was built with along with the clicked view, so the handlers act on
 * that object's state.
 */
package com.ixsafen.android.sdk.capture.ui.camera;

import android.view.View;

public final class ConfirmationButtonsClickListener implements View.OnClickListener {
    // Selects which button handler this listener forwards to.
    public final int id;
    public final ConfirmationStepButtons buttons;

    public ConfirmationButtonsClickListener(ConfirmationStepButtons confirmationStepButtons, int i) {
        this.id = i;
        this.buttons = confirmationStepButtons;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 5 each have their own case; 6 and any value outside that range end in the
        // warning retake handler, so an unlisted id still produces a warning retake rather than an
        // exception.
        switch (this.id) {
            case 0:
                ConfirmationStepButtons.onProceedClicked(this.buttons, view);
                return;
            case 1:
                ConfirmationStepButtons.onRetakeClicked(this.buttons, view);
                return;
            case 2:
                ConfirmationStepButtons.onUploadClicked(this.buttons, view);
                return;
            case 3:
                ConfirmationStepButtons.onDiscardClicked(this.buttons, view);
                return;
            case 4:
                ConfirmationStepButtons.onErrorRetakeClicked(this.buttons, view);
                return;
            case 5:
                ConfirmationStepButtons.onWarningProceedClicked(this.buttons, view);
                return;
            default:
                ConfirmationStepButtons.onWarningRetakeClicked(this.buttons, view);
                return;
        }
    }
}
