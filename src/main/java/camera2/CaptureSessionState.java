/*
 * Immutable set of what a capture step needs: controls, request template type, whether the device
 * is legacy, and auto-exposure settings.
 */
package camera2;

import quirks.AeConfig;

public final class CaptureSessionState {
    public final Camera2Controls controls;
    // Template type (3 = video record).
    public final int template;
    public final boolean legacyDevice;
    public final AeConfig aeConfig;

    public CaptureSessionState(Camera2Controls controls, int template, boolean legacyDevice, AeConfig aeConfig) {
        this.controls = controls;
        this.template = template;
        this.legacyDevice = legacyDevice;
        this.aeConfig = aeConfig;
    }
}
