/*
 * Pairs a request with the camera it came from; that camera reports whether it has a transform.
 */
package app.bridge;

public class SurfaceRequest {
    public final Camera camera;

    public SurfaceRequest(Camera camera) {
        this.camera = camera;
    }

    public interface Camera {
        boolean hasTransform();
    }
}
