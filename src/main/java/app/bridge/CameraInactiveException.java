package app.bridge;

/** A camera control request failed because the camera is not active. */
public final class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
