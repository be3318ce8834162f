/*
 * Checks each capture result for a tag equal to the completer's hash code. On the first match it
 * completes the future with null and calls session.b.remove(this). The shared done flag keeps
 * later results from acting again.
 */
package app.video;

import androidx.camera.core.impl.L0_2;
import app.futures.FutureCompleter;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Completes on the result tagged with the completer's hash under the stream-update key.
public final class StreamUpdateCaptureCallback {
    private final AtomicBoolean done;
    private final FutureCompleter completer;
    private final L0_2 session;

    public StreamUpdateCaptureCallback(AtomicBoolean done, FutureCompleter completer, L0_2 session) {
        this.done = done;
        this.completer = completer;
        this.session = session;
    }

    public void onCaptureCompleted(Map<String, Object> tags) {
        // Returns early once any holder of the shared flag has already completed.
        if (done.get()) return;
        Object tag = tags.get("androidx.camera.video.VideoCapture.streamUpdate");
        // A tag that is not an Integer throws ClassCastException. The && chain stops at the first
        // false, so done is set only after completer.set succeeds, and removal happens on exactly
        // one call.
        if (tag != null && (Integer) tag == completer.hashCode() && completer.set(null) && !done.getAndSet(true)) {
            session.b.remove(this);
        }
    }
}
