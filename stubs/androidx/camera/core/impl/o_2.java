// Stand-in for CameraX (androidx.camera.core.impl): capture callback; frame started (a), completed (b), failed (c); each does nothing by default.
package androidx.camera.core.impl;

public abstract class o_2 {
    public void a(int id) {
    }

    public void b(int id, A_2 result) {
    }

    public void c(int id, s_2 status) {
    }
}
