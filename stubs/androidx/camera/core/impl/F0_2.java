// Stand-in for CameraX (androidx.camera.core.impl): a session capture callback, told when a request completes or fails.
package androidx.camera.core.impl;

public interface F0_2 {
    void onCaptureCompleted(G0_2 request, A_2 result);

    void onCaptureFailed(G0_2 request, s_2 failure);
}
