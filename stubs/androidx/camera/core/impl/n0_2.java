// Stand-in for CameraX (androidx.camera.core.impl): an image reader whose new images a listener is told of.
package androidx.camera.core.impl;

public interface n0_2 {
    /** acquireNextImage(); a reader that holds no image gives null. */
    default androidx.camera.core.ImageProxy m() {
        return null;
    }
}
