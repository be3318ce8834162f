/*
 * Queues snapshot requests beside a GlRenderer that the processor creates for itself. Each request
 * pairs a JPEG quality and a rotation in degrees with the completer that finishes it.
 */
package app.processing;

import app.futures.FutureCompleter;
import java.util.ArrayList;
import java.util.List;

public class DefaultSurfaceProcessor {
    public final GlRenderer glRenderer = new GlRenderer();
    public final List<Snapshot> pendingSnapshots = new ArrayList<>();

    public void snapshot(int jpegQuality, int rotationDegrees, FutureCompleter completer) {
        // Requests only pile up here in call order, and this call neither renders a frame nor
        // completes anything.
        pendingSnapshots.add(new Snapshot(jpegQuality, rotationDegrees, completer));
    }

    public static final class Snapshot {
        public final int jpegQuality;
        public final int rotationDegrees;
        public final FutureCompleter completer;

        Snapshot(int jpegQuality, int rotationDegrees, FutureCompleter completer) {
            this.jpegQuality = jpegQuality;
            this.rotationDegrees = rotationDegrees;
            this.completer = completer;
        }
    }
}
