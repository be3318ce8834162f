/*
 * Runs one task chosen by kind on an untyped target; only kind 14, a PausableTimer's expiry,
 * exists, and any other kind throws IllegalStateException.
 */
package callbacks;

import app.pager.PausableTimer;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: {
                // Timer tick: the delay has run out, so the timer stops before onTick runs.
                PausableTimer timer = (PausableTimer) target;
                // If the timer was stopped before this ran, the late tick does nothing.
                if (timer.running) {
                    timer.stop();
                    timer.onTick();
                }
                break;
            }
            default:
                throw new IllegalStateException("No task " + kind);
        }
    }
}
