/*
 * Listener for an ImageReader that moves each image-available notification onto the given
 * executor. It reads the controller's closed flag under the controller's lock. If the controller
 * is still open, it submits a DispatchRunnable2 built from the controller and the pending object
 * with variant 0. The reader passed to the callback is not used here.
 */
package app.bridge;

import android.media.ImageReader;

import imagereader.ImageReaderController;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {

    public final ImageReaderController controller;
    public final Executor executor;
    public final androidx.camera.core.impl.m0_2 pending;

    public ImageAvailableDispatcher(ImageReaderController controller, Executor executor, androidx.camera.core.impl.m0_2 pending) {
        this.controller = controller;
        this.executor = executor;
        this.pending = pending;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        ImageReaderController controller = this.controller;
        Executor executor = this.executor;
        androidx.camera.core.impl.m0_2 pending = this.pending;
        // The check and the submit happen under controller.lock, so other code holding that lock
        // sees them as one step. A notification that arrives once closed is set is dropped without
        // submitting anything.
        synchronized(controller.lock) {
            if (controller.closed) {
                return;
            }
            executor.execute(new DispatchRunnable2(controller, pending, 0));
        }
    }
}
