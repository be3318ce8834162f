// Stand-in for CameraX's viewfinder: a request for a surface to show frames on.
package androidx.camera.viewfinder;

public class ViewfinderSurfaceRequest {
}
