/*
 * Runnable and Disposable used both for tasks posted straight to a Handler and for tasks wrapped
 * around a worker, with kind choosing the behaviour. Disposal sets a volatile flag and, depending
 * on kind, either pulls the task off the handler or disposes the worker.
 */
package app.scheduler;

import Q.h;

import android.os.Handler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

// kind 0: target is the Handler and action the Runnable; otherwise target is the Runnable and action the Worker.
public final class HandlerTask implements Runnable, Disposable {
    public final Object action;
    public final Object target;
    public final int kind;
    /**
     * Volatile so that a dispose on one thread is seen by run on the handler's thread.
     */
    public volatile boolean disposed;

    public HandlerTask(Object target, Object action, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0: {
                ((Handler) this.target).removeCallbacks(this);
                this.disposed = true;
                break;
            }
            default:
                this.disposed = true;
                ((Scheduler.Worker) this.action).dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                try {
                    ((Runnable) this.action).run();
                } catch (Throwable throwable) {
                    // Errors from a kind 0 action are passed to h.h and not rethrown, so the
                    // handler's thread keeps running.
                    h.h(throwable);
                }
                break;
            }
            default:
                if (!this.disposed) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable throwable) {
                        // Other kinds dispose first, which also disposes the worker, then pass the
                        // error to h.h and rethrow it.
                        dispose();
                        h.h(throwable);
                        throw throwable;
                    }
                }
        }
    }
}
