// Stand-in for CameraX (androidx.camera.core): an image-capture callback, told of post-processing progress.
package androidx.camera.core;

public interface a_2 {
    void onCaptureProcessProgressed(int progress);
}
