// Stand-in for CameraX's ImageCapture use case and its default configuration.
package androidx.camera.core;

public class ImageCapture {
    public static final app.bridge.ImageCaptureDefaults z = new app.bridge.ImageCaptureDefaults();

    public static class OutputFileResults {
        public final android.net.Uri savedUri;

        public OutputFileResults(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults results);

        void onError(ImageCaptureException exception);

        default void onPostviewBitmapAvailable(android.graphics.Bitmap bitmap) {
        }
    }

    public final java.util.List<capture.CaptureTask> taken = new java.util.ArrayList<>();

    // takePicture: no camera here, so nothing follows on the callback.
    public void K(capture.CaptureTask task, java.util.concurrent.Executor executor, a_2 callback) {
        taken.add(task);
    }
}
