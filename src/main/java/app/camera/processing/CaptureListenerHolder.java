package app.camera.processing;

/** Holds the capture callback that is told of a capture's processing progress. */
public class CaptureListenerHolder {
    public androidx.camera.core.a_2 callback;
}
