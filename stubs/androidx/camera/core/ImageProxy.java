// Stand-in for CameraX's ImageProxy: a reader's image, over the platform image.
package androidx.camera.core;

public interface ImageProxy {
    android.media.Image getImage();
}
