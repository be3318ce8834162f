// Stand-in for CameraX: offered each option of a config in turn (h).
package androidx.camera.core.impl;

public interface V_2 {
    void h(c_2 option);
}
