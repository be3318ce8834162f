// Stand-in for CameraX's viewfinder: the TextureView implementation; h the surface's future, e the current surface request.
package androidx.camera.viewfinder;

public class q_2 {
    public futures.ResultFuture h;
    public ViewfinderSurfaceRequest e;
}
