// Stand-in for CameraX (androidx.camera.core.impl): a deferrable surface; a() closes it.
package androidx.camera.core.impl;

public class c0_2 {
    public boolean closed;

    public void a() {
        closed = true;
    }
}
