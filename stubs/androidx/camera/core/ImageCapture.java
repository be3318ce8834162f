// Stand-in for CameraX: the still-capture use case and its default configuration.
package androidx.camera.core;

public class ImageCapture {
    /** DEFAULT_CONFIG. */
    public static final app.bridge.ImageCaptureDefaults z = new app.bridge.ImageCaptureDefaults();

    /** What a saved capture reports: where it was saved. */
    public static class OutputFileResults {
        public final android.net.Uri savedUri;

        public OutputFileResults(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    /** The app's callback for a capture saved to a file. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults results);

        void onError(ImageCaptureException exception);

        default void onPostviewBitmapAvailable(android.graphics.Bitmap bitmap) {
        }
    }
}
