// Stand-in for CameraX viewfinder's TextureView: future h, request e.
package androidx.camera.viewfinder;

public class q_2 {
    public futures.ResultFuture h;
    public ViewfinderSurfaceRequest e;
}
