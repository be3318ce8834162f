package app.bridge;

/** A camera's request for a surface to draw its frames into. */
public class SurfaceRequest {
    public final Camera camera;

    public SurfaceRequest(Camera camera) {
        this.camera = camera;
    }

    /** The requesting camera. */
    public interface Camera {
        /** Whether the camera turns its own frames. */
        boolean hasTransform();
    }
}
