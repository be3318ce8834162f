package camerainterop;

/** Wraps a camera2 capture callback so it can be called on another executor. */
public final class CaptureCallbackWrapper {
    public final Object callback;

    public CaptureCallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
