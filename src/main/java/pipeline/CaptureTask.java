package pipeline;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

/** One step of a still-capture pipeline: its status and the step that takes the result next. */
public final class CaptureTask {
    public static final int PENDING = 0;
    public static final int COMPLETED = 1;

    /** The step after this one. */
    public interface Step {
        ListenableFuture process(TotalCaptureResult result);
    }

    public int status = PENDING;
    public final Step next;

    public CaptureTask(Step next) {
        this.next = next;
    }
}
