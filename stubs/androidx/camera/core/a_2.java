// Stand-in for CameraX's capture callback: post-processing progress.
package androidx.camera.core;

public interface a_2 {
    void onCaptureProcessProgressed(int progress);
}
