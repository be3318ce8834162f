// Stand-in for CameraX: an image reader whose new images a listener is told of.
package androidx.camera.core.impl;

public interface n0_2 {
    // acquireNextImage()
    default androidx.camera.core.ImageProxy m() {
        return null;
    }
}
