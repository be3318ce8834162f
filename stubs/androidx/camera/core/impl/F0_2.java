// Stand-in for CameraX: a session capture callback, completed or failed.
package androidx.camera.core.impl;

public interface F0_2 {
    void onCaptureCompleted(G0_2 request, A_2 result);

    void onCaptureFailed(G0_2 request, s_2 failure);
}
