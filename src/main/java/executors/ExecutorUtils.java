/*
 * Runs callables on a shared cached thread pool and returns a listenable future that each task
 * completes with its value or its exception.
 */
package executors;

import com.google.common.util.concurrent.ListenableFuture;
import futures.ListenableCompletableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static <V> ListenableFuture<V> submitTask(Callable<V> task) {
        ListenableCompletableFuture<V> future = new ListenableCompletableFuture<>();
        // A cached pool reuses an idle thread or creates a new one, so each task starts right away
        // instead of waiting in a queue.
        executor.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
}
