/*
 * Receives each new TransformationInfo value.
 */
package app.bridge;

public interface TransformationInfoListener {
    void onTransformationInfoUpdate(TransformationInfo transformationInfo);
}
