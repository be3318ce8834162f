/*
 * Records one outcome, a value or an exception, under the object's lock, and its getters read it
 * under the same lock.
 */
package threads;

import futures.PromiseDeferred;

// The first outcome wins.
public final class DeferredTask implements PromiseDeferred {
    private boolean complete;
    private Object result;
    private Exception error;

    @Override
    public synchronized void resolve(Object value) {
        // A second resolve or reject throws IllegalStateException, so each task must be completed
        // exactly once.
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        // A null value still marks completion, so isComplete, not getResult, shows whether an
        // outcome exists.
        result = value;
    }

    @Override
    public synchronized void reject(Exception error) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        this.error = error;
    }

    public synchronized boolean isComplete() { return complete; }

    public synchronized Object getResult() { return result; }

    public synchronized Exception getException() { return error; }
}
