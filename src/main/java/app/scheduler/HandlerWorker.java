/*
 * Scheduler worker that posts each task as an asynchronous, delayed message on one Handler. Once
 * the volatile disposed flag is set, schedule returns jf.c_2.INSTANCE instead of a task and posts
 * nothing, while dispose clears every message this worker has queued.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
        Disposable result;

        if (unit == null) {
            throw new NullPointerException("unit == null");
        } else if (disposed) {
            result = jf.c_2.INSTANCE;
        } else {
            HandlerTask handlerTask = new HandlerTask(this.handler, task, 0);
            Message message = Message.obtain(this.handler, handlerTask);
            long delayMillis;

            // Tagging the message with this worker lets dispose() remove it in one call.
            message.obj = this;
            message.setAsynchronous(true);
            delayMillis = unit.toMillis(delay);
            this.handler.sendMessageDelayed(message, delayMillis);

            // Checked again after sending, because dispose may run on another thread in between;
            // the task that was just posted is then withdrawn.
            if (this.disposed) {
                this.handler.removeCallbacks(handlerTask);
                result = jf.c_2.INSTANCE;
            } else {
                result = handlerTask;
            }
        }
        return result;
    }

    @Override
    public void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
