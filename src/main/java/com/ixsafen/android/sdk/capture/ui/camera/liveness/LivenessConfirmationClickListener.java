/*
 * Forwards clicks on the liveness confirmation screen to one of two static handlers on
 * LivenessConfirmationFragment, passing the fragment captured at construction together with the
 * clicked view.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness;

import android.view.View;

public final class LivenessConfirmationClickListener implements View.OnClickListener {
    // Selects which fragment click handler this listener forwards to.
    public final int id;
    public final LivenessConfirmationFragment fragment;

    public LivenessConfirmationClickListener(LivenessConfirmationFragment livenessConfirmationFragment, int i) {
        this.id = i;
        this.fragment = livenessConfirmationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 confirms the recorded video; any other id retakes it, so the retake button can be
        // built with any non-zero id.
        switch (this.id) {
            case 0:
                LivenessConfirmationFragment.onConfirmVideoClicked(this.fragment, view);
                return;
            default:
                LivenessConfirmationFragment.onRetakeVideoClicked(this.fragment, view);
                return;
        }
    }
}
