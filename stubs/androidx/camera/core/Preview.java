// Stand-in for CameraX's Preview use case: r() asks for a new surface for the preview.
package androidx.camera.core;

public class Preview {
    public int surfaceRequests;

    public void r() {
        surfaceRequests++;
    }
}
