/*
 * Callable that builds a capture config from the held builder; the session state is kept
 * alongside, but call never reads it.
 */
package capture;

import camera2.CaptureSessionState;
import captureconfig.Format2;
import java.util.concurrent.Callable;

public final class CaptureTask implements Callable<Object> {
    public final CaptureSessionState state;
    public final Format2 builder;

    public CaptureTask(CaptureSessionState state, Format2 builder) {
        this.state = state;
        this.builder = builder;
    }

    @Override
    public Object call() {
        return builder.build();
    }
}
