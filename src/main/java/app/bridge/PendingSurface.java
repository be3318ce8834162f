package app.bridge;

public final class PendingSurface {
    public android.view.Surface surface;
    public androidx.core.util.Consumer<Object> resultListener;

    // The listener is told once the camera is done with the surface.
    public void provideSurface(android.view.Surface surface, java.util.concurrent.Executor executor, androidx.core.util.Consumer<Object> listener) {
        this.surface = surface;
        this.resultListener = listener;
    }
}
