// Stand-in for CameraX viewfinder: the error of a cancelled surface request.
package androidx.camera.viewfinder;

public class t_2 extends Exception {
    public t_2(String message) {
        super(message);
    }
}
