/*
 * RxJava scheduler that runs work on an Android Handler: createWorker hands out a HandlerWorker on
 * the same handler, and scheduleDirect posts a single task as a delayed message.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable action, long delay, TimeUnit unit) {
        HandlerTask task;

        if (action == null) {
            throw new NullPointerException("run == null");
        } else if (unit == null) {
            throw new NullPointerException("unit == null");
        } else {
            // Kind 0 makes the task run the action directly and, when disposed, remove itself from
            // the handler's queue.
            task = new HandlerTask(this.handler, action, 0);

            Message message = Message.obtain(this.handler, task);
            long delayMillis;

            // Asynchronous messages are not held back by synchronization barriers on the looper.
            message.setAsynchronous(true);
            delayMillis = unit.toMillis(delay);
            this.handler.sendMessageDelayed(message, delayMillis);
            return task;
        }
    }
}
