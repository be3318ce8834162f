// Stand-in for CameraX (androidx.camera.core.impl): the listener told of an image reader (n0_2) that has a new image.
package androidx.camera.core.impl;

public interface m0_2 {
    void f(n0_2 reader);
}
