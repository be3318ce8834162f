/*
 * Pairs a next step, which maps a capture result to a future, with a public status that starts
 * PENDING and is changed only from outside.
 */
package pipeline;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureTask {
    public static final int PENDING = 0;
    public static final int COMPLETED = 1;

    public interface Step {
        ListenableFuture process(TotalCaptureResult result);
    }

    public int status = PENDING;
    public final Step next;

    public CaptureTask(Step next) {
        this.next = next;
    }
}
