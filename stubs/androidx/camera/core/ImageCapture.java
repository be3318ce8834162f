// Stand-in for CameraX: the still-capture use case and its default configuration.
package androidx.camera.core;

public class ImageCapture {
    /** DEFAULT_CONFIG. */
    public static final app.bridge.ImageCaptureDefaults z = new app.bridge.ImageCaptureDefaults();
}
