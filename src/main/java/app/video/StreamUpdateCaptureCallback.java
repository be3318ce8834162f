package app.video;

import androidx.camera.core.impl.L0_2;
import app.futures.FutureCompleter;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches capture results for the one tagged with the completer's hash under the stream-update key;
 * that result completes the completer and the callback removes itself from the session.
 */
public final class StreamUpdateCaptureCallback {
    private final AtomicBoolean done;
    private final FutureCompleter completer;
    private final L0_2 session;

    public StreamUpdateCaptureCallback(AtomicBoolean done, FutureCompleter completer, L0_2 session) {
        this.done = done;
        this.completer = completer;
        this.session = session;
    }

    /** One capture completed with these tags. */
    public void onCaptureCompleted(Map<String, Object> tags) {
        if (done.get()) return;
        Object tag = tags.get("androidx.camera.video.VideoCapture.streamUpdate");
        if (tag != null && (Integer) tag == completer.hashCode() && completer.set(null) && !done.getAndSet(true)) {
            session.b.remove(this);
        }
    }
}
