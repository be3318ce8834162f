// Stand-in for CameraX's capture callback: started a, completed b, failed c.
package androidx.camera.core.impl;

public abstract class o_2 {
    public void a(int id) {
    }

    public void b(int id, A_2 result) {
    }

    public void c(int id, s_2 status) {
    }
}
