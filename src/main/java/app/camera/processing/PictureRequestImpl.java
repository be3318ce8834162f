package app.camera.processing;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/** A picture request: where its callbacks run, its saved-file callback, its in-memory callback (either may be missing). */
public final class PictureRequestImpl implements PictureRequest {
    public final Executor callbackExecutor;
    public final ImageCapture.OnImageSavedCallback savedCallback;
    public final Function1<Object, ?> imageCallback;

    public PictureRequestImpl(Executor callbackExecutor, ImageCapture.OnImageSavedCallback savedCallback, Function1<Object, ?> imageCallback) {
        this.callbackExecutor = callbackExecutor;
        this.savedCallback = savedCallback;
        this.imageCallback = imageCallback;
    }
}
