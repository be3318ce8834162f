/*
 * Immutable picture request that bundles the executor for its callbacks with a saved-file callback
 * and an in-memory image callback.
 */
package app.camera.processing;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

// Either the saved-file or the in-memory callback may be missing.
public final class PictureRequestImpl implements PictureRequest {
    public final Executor callbackExecutor;
    public final ImageCapture.OnImageSavedCallback savedCallback;
    public final Function1<Object, ?> imageCallback;

    /**
     * Nothing is checked, so null arguments go straight into the final fields.
     */
    public PictureRequestImpl(Executor callbackExecutor, ImageCapture.OnImageSavedCallback savedCallback, Function1<Object, ?> imageCallback) {
        this.callbackExecutor = callbackExecutor;
        this.savedCallback = savedCallback;
        this.imageCallback = imageCallback;
    }
}
