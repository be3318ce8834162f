// Stand-in for Play services' Task: an async result, settled once.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> onComplete = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // A plain RuntimeException here; Play services throws RuntimeExecutionException, its
        // subclass.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public boolean trySetResult(TResult value) {
        return settle(value, null);
    }

    public boolean trySetException(Exception e) {
        return settle(null, e);
    }

    private boolean settle(TResult value, Exception e) {
        List<Runnable> pending;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            pending = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable r : pending) r.run();
        return true;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        Task<R> next = new Task<R>() {};
        Runnable step = () -> executor.execute(() -> {
            if (!isSuccessful()) {
                next.trySetException(getException());
                return;
            }
            try {
                // A thrown RuntimeExecutionException fails next as it is, whereas Play services
                // passes on its cause.
                Task<R> inner = continuation.then(getResult());
                inner.whenDone(() -> {
                    if (inner.isSuccessful()) next.trySetResult(inner.getResult());
                    else next.trySetException(inner.getException());
                });
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        whenDone(step);
        return next;
    }

    // Runs r once the task is settled (at once when it is).
    public void whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                onComplete.add(r);
                return;
            }
        }
        r.run();
    }
}
