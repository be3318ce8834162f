// Stand-in for CameraX's viewfinder: a request for a surface to show frames on.
package androidx.camera.viewfinder;

public class ViewfinderSurfaceRequest {
    public android.view.Surface surface;
    public androidx.core.util.Consumer<Object> resultListener;

    // Provides the surface; listener is told (on executor) once it is released.
    public void a(android.view.Surface surface, java.util.concurrent.Executor executor, androidx.core.util.Consumer<Object> listener) {
        this.surface = surface;
        this.resultListener = listener;
    }
}
