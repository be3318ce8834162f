// Stand-in for CameraX: told an image reader (n0_2) has a new image.
package androidx.camera.core.impl;

public interface m0_2 {
    void f(n0_2 reader);
}
