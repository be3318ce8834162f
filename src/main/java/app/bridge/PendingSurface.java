package app.bridge;

/** A surface request waiting for its surface. */
public final class PendingSurface {
    public android.view.Surface surface;
    public androidx.core.util.Consumer<Object> resultListener;

    /** Provides the surface; the listener is told once the camera is done with it. */
    public void provideSurface(android.view.Surface surface, java.util.concurrent.Executor executor, androidx.core.util.Consumer<Object> listener) {
        this.surface = surface;
        this.resultListener = listener;
    }
}
