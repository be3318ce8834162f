// Stand-in for CameraX's TextureView preview: callback l, future g, request h.
package androidx.camera.view;

public class x_2 {
    public i l;
    public futures.ResultFuture g;
    public app.bridge.PendingSurface h;
}
