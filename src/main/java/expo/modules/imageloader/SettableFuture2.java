/*
 * A one-shot result holder: a producer calls setValue or setException once, which releases a
 * single-count latch, and consumers block in get until then. Both setters share that latch, so
 * whichever runs first completes the future and a later call to either one throws. The unchecked
 * getters wrap the checked exceptions from get in RuntimeException, and cancellation is not
 * supported.
 */
package expo.modules.imageloader;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFuture2<T> implements Future<T> {

    /**
     * Holds 1 until a setter runs and 0 once the future is complete; both isDone and ensureNotSet
     * read this count.
     */
    private final CountDownLatch latch;
    private T value;
    private Exception exception;

    public SettableFuture2() {
        latch = new CountDownLatch(1);
    }

    private void ensureNotSet() {
        if (latch.getCount() == 0) {
            throw new RuntimeException("Result has already been set!");
        }
    }

    public final T getUnchecked() {
        try {
            return get();
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    public final T getUncheckedWithTimeout(long timeout, TimeUnit unit) {
        try {
            return get(timeout, unit);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    public final void setValue(T val) {
        ensureNotSet();
        value = val;
        latch.countDown();
    }

    /**
     * Passing null still completes the future, but get then returns value (null) instead of
     * throwing, because get only throws when exception is non-null.
     */
    public final void setException(Exception exception) {
        ensureNotSet();
        this.exception = exception;
        latch.countDown();
    }

    @Override
    public final boolean isDone() {
        return latch.getCount() == 0;
    }

    @Override
    public final T get() throws InterruptedException, ExecutionException {
        latch.await();
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return value;
    }

    @Override
    public final T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // await returns false when the wait runs out with the count still at 1, and that case
        // becomes a TimeoutException.
        if (!latch.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for result");
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        return value;
    }
}
