/*
 * Base for a pausable delay that posts tickRunnable on a Handler tied to the Looper of the thread
 * that constructs it. start posts the runnable after the delay still remaining. stop cancels that
 * post, adds the time spent running to elapsedTime and shrinks remainingDelay. Subclasses supply
 * onTick.
 */
package app.pager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import callbacks.DispatchRunnable;

public abstract class PausableTimer {
    public long elapsedTime;
    public final DispatchRunnable tickRunnable;
    public final long initialDelay;
    /**
     * Bound to the constructing thread's Looper, so posted ticks run on that thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public long remainingDelay;
    public boolean running;
    public long startTime;

    public PausableTimer(long initialDelay) {
        this.initialDelay = initialDelay;
        this.remainingDelay = initialDelay;
        this.tickRunnable = new DispatchRunnable(this, 14);
    }

    public abstract void onTick();

    public final void start() {
        // A start() call while already running is ignored, so start never posts the runnable
        // twice.
        if (this.running) {
            return;
        }
        this.running = true;
        this.startTime = SystemClock.elapsedRealtime();
        long delay = this.remainingDelay;
        Handler handler = this.handler;
        DispatchRunnable tickRunnable = this.tickRunnable;
        // A remainingDelay of zero, as after a pause that used up the delay, posts the tick at
        // once.
        if (delay > 0) {
            handler.postDelayed(tickRunnable, delay);
        } else {
            handler.post(tickRunnable);
        }
    }

    public final void stop() {
        if (!this.running) {
            return;
        }
        // Accumulates across pauses: running 300 ms, pausing, then running 200 ms leaves
        // elapsedTime at 500.
        this.elapsedTime = (SystemClock.elapsedRealtime() - this.startTime) + this.elapsedTime;
        this.running = false;
        // Removing the callback stops a pending tick from firing while paused. For example, with
        // 1000 ms remaining and 400 ms run, the next start waits 600 ms.
        this.handler.removeCallbacks(this.tickRunnable);
        // Keeps what is left of the delay for the next start().
        this.remainingDelay = Math.max(0L, this.remainingDelay - (SystemClock.elapsedRealtime() - this.startTime));
    }
}
