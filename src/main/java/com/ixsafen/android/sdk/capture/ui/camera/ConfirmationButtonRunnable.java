/*
 * Runnable that enables or disables one IxsafenButton through static helpers on
 * ConfirmationStepButtons, so a button state change can be handed to anything that executes a
 * Runnable.
 */
package com.ixsafen.android.sdk.capture.ui.camera;

import com.ixsafen.android.sdk.capture.ui.widget.IxsafenButton;

public final class ConfirmationButtonRunnable implements Runnable {
    // Selects which button update runs.
    public final int id;
    public final IxsafenButton button;

    public ConfirmationButtonRunnable(int i, IxsafenButton ixsafenButton) {
        this.id = i;
        this.button = ixsafenButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 enables the button; any other id disables it.
        switch (this.id) {
            case 0:
                ConfirmationStepButtons.enableButton(this.button);
                return;
            default:
                ConfirmationStepButtons.disableButton(this.button);
                return;
        }
    }
}
