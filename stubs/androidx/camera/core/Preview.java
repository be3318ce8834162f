// Stand-in for CameraX's Preview use case: r() asks for a new preview surface.
package androidx.camera.core;

public class Preview {
    public int surfaceRequests;

    public void r() {
        surfaceRequests++;
    }
}
