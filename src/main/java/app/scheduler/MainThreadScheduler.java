/*
 * Exposes the main-thread scheduler, copied from MainSchedulerHolder during static initialization;
 * a null or any failure there is passed to yf.e.d and the result is thrown, so loading this class
 * fails.
 */
package app.scheduler;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class MainThreadScheduler {
    public static final Scheduler mainThreadScheduler;

    static {
        HandlerScheduler result;

        try {
            result = MainSchedulerHolder.mainThreadScheduler;

            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw yf.e.d(ex);
        }
        mainThreadScheduler = result;
    }

    public static Scheduler getMainThreadScheduler() {
        Scheduler mainScheduler = mainThreadScheduler;

        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return mainScheduler;
    }
}
