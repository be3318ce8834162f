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

    /** Still captures taken, in order. */
    public final java.util.List<capture.CaptureTask> taken = new java.util.ArrayList<>();

    /** takePicture: takes the capture; the callback hears on the executor (no camera here, so nothing more follows). */
    public void K(capture.CaptureTask task, java.util.concurrent.Executor executor, a_2 callback) {
        taken.add(task);
    }
}
