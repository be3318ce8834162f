package app.bridge;

/** The error that came with a camera state, if any. */
public final class CameraStateError {
}
