package app.bridge;

/** The kind of state a camera is in. */
public final class CameraStateType {
}
