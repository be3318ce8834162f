/*
 * Holds a tracking bit mask, nine metric slots shared with a FrameMetricsListener, and a list of
 * activities. The handler thread and handler are static, so every recorder shares them.
 */
package metrics;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.util.ArrayList;

import frames.FrameMetricsListener;

// Only the metrics whose bits are set in trackingFlags.
public final class FrameMetricsRecorder {
    public static HandlerThread handlerThread;
    public static Handler handler;

    public final int trackingFlags;
    /**
     * All nine slots start as null.
     */
    public final Object metrics = new SparseIntArray[9];
    /**
     * Field initializers run in order, so metrics already exists here. The listener receives that
     * same array instance, so whatever it stores in a slot is what metrics shows.
     */
    public final Object listener = new FrameMetricsListener((SparseIntArray[]) metrics);
    public final Object activities = new ArrayList<>();

    public FrameMetricsRecorder(int trackingFlags) {
        this.trackingFlags = trackingFlags;
    }
}
