/*
 * Holds one untyped callback object in a final field.
 */
package camerainterop;

public final class CaptureCallbackWrapper {
    public final Object callback;

    public CaptureCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
