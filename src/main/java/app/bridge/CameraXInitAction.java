/*
 * A Runnable that times an initialization pass and settles a future with the outcome. run touches
 * the application context, logs the time elapsed since startMs, and completes the future with
 * null. A runtime exception thrown by those steps goes to the future instead.
 */
package app.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import app.futures.FutureCompleter;
import java.util.concurrent.Executor;

// kind 1: initializes CameraX on the camera executor, then completes the completer.
public final class CameraXInitAction implements Runnable {
    private final CameraX2 cameraX;
    private final Context context;
    private final Executor executor;
    private final int kind;
    private final FutureCompleter completer;
    private final long startMs;

    public CameraXInitAction(CameraX2 cameraX, Context context, Executor executor, int kind, FutureCompleter completer, long startMs) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.kind = kind;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        try {
            context.getApplicationContext();
            // startMs must be an elapsedRealtime value, since that is what is subtracted here. For
            // example, start 1000 and now 1250 logs 250 ms.
            Log.d("CameraX", "CameraX initialized in " + (SystemClock.elapsedRealtime() - startMs) + " ms");
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
