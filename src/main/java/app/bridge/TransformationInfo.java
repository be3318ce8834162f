/*
 * An immutable value holding a rotation in degrees and whether the camera supplies a transform.
 */
package app.bridge;

public final class TransformationInfo {
    public final int rotationDegrees;
    public final boolean hasCameraTransform;

    public TransformationInfo(int rotationDegrees, boolean hasCameraTransform) {
        this.rotationDegrees = rotationDegrees;
        this.hasCameraTransform = hasCameraTransform;
    }
}
