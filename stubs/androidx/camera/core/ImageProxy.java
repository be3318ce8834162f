// Stand-in for CameraX: an image handed out by a reader, over the platform image.
package androidx.camera.core;

public interface ImageProxy {
    android.media.Image getImage();
}
