/*
 * Wraps an ImageReader as an observed value and routes its image-available events through an
 * ImageAvailableDispatcher, which gets this controller, the executor and the listener.
 */
package imagereader;

import android.media.ImageReader;
import android.os.Handler;

import app.bridge.ImageAvailableDispatcher;

import java.util.concurrent.Executor;

import observable.ObservedValue;

public class ImageReaderController extends ObservedValue {

    public final Object lock = new Object();
    public boolean closed;

    public ImageReaderController(ImageReader reader) {
        super(reader);
    }

    /**
     * getValue must hold an ImageReader, or this cast throws ClassCastException.
     */
    public void setOnImageAvailableListener(androidx.camera.core.impl.m0_2 listener, Executor executor, Handler handler) {
        ((ImageReader) getValue()).setOnImageAvailableListener(new ImageAvailableDispatcher(this, executor, listener), handler);
    }

    /**
     * Sets closed while holding lock, the public monitor that other code can take to read the flag
     * consistently.
     */
    public void close() {
        synchronized (lock) {
            closed = true;
        }
    }
}
