package app.bridge;

/** Told when a surface request's transformation info changes. */
public interface TransformationInfoListener {
    void onTransformationInfoUpdate(TransformationInfo transformationInfo);
}
