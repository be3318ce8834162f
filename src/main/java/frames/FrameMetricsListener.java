/*
 * Builds histograms of frame timings. Each non-null slot in counters is matched by position to a
 * FrameMetrics duration, and every frame adds one to the bucket for its rounded value.
 */
package frames;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

// Durations are counted in milliseconds.
public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    /**
     * Position links metrics to slots: counters[0] tallies total frame time, and counters[4]
     * tallies draw time.
     */
    private static final int[] METRICS = {FrameMetrics.TOTAL_DURATION, FrameMetrics.INPUT_HANDLING_DURATION,
            FrameMetrics.ANIMATION_DURATION, FrameMetrics.LAYOUT_MEASURE_DURATION, FrameMetrics.DRAW_DURATION,
            FrameMetrics.SYNC_DURATION, FrameMetrics.COMMAND_ISSUE_DURATION, FrameMetrics.SWAP_BUFFERS_DURATION};

    private final SparseIntArray[] counters;

    public FrameMetricsListener(SparseIntArray[] counters) {
        this.counters = counters;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int dropCount) {
        for (int index = 0; index < counters.length; index++) {
            SparseIntArray counter = counters[index];
            if (counter == null) continue;
            // Index 8 is the delay of the frame behind its intended vsync.
            long nanos = index < METRICS.length ? metrics.getMetric(METRICS[index])
                    : metrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP) - metrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP);
            // Adding half a million nanoseconds rounds to the nearest millisecond: 16,400,000 ns
            // gives 16, and 16,600,000 ns gives 17.
            int millis = (int) ((nanos + 500000) / 1000000);
            // SparseIntArray.get returns 0 for a missing key, so the first hit on a bucket stores
            // 1.
            counter.put(millis, counter.get(millis) + 1);
        }
    }
}
