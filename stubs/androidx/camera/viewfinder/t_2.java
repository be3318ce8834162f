// Stand-in for CameraX's viewfinder: the error a surface request fails with once it is cancelled.
package androidx.camera.viewfinder;

public class t_2 extends Exception {
    public t_2(String message) {
        super(message);
    }
}
