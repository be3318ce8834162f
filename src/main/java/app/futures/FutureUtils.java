/*
 * Mirrors a Guava ListenableFuture into a new future that takes the source's value or failure once
 * the source finishes.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;
import futures.ListenableCompletableFuture;
import java.util.concurrent.ExecutionException;

public final class FutureUtils {
    private FutureUtils() {
    }

    // Cancelling the returned future leaves source running.
    public static ListenableFuture<Object> wrap(ListenableFuture<?> source) {
        ListenableCompletableFuture<Object> mirror = new ListenableCompletableFuture<>();
        source.addListener(() -> {
            try {
                mirror.complete(source.get());
            } catch (ExecutionException e) {
                // Unwraps ExecutionException so the mirror fails with the source's own cause.
                mirror.completeExceptionally(e.getCause());
            } catch (Exception e) {
                // A cancelled source lands here, failing the mirror with its
                // CancellationException.
                mirror.completeExceptionally(e);
            }
        }, Runnable::run);
        return mirror;
    }
}
