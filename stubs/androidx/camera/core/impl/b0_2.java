// Stand-in for CameraX: the exception a closed deferrable surface raises.
package androidx.camera.core.impl;

public class b0_2 extends Exception {
    public final c0_2 a;

    public b0_2(String message, c0_2 surface) {
        super(message);
        this.a = surface;
    }
}
