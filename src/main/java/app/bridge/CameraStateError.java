/*
 * An empty final class with no members or state.
 */
package app.bridge;

public final class CameraStateError {
}
