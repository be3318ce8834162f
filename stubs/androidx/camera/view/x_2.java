// Stand-in for CameraX's view module: the TextureView preview; l its surface-released callback, g the surface's future, h the pending surface request.
package androidx.camera.view;

public class x_2 {
    public i l;
    public futures.ResultFuture g;
    public app.bridge.PendingSurface h;
}
