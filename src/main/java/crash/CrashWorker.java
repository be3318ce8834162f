/*
 * Runs callables one at a time, in submission order, on a single-thread executor owned by each
 * worker. It returns at once a WorkerTask whose CompletableFuture later receives the callable's
 * result or exception. TaskUtils.await reads that future with a time limit.
 */
package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashWorker {
    public static final class WorkerTask extends Task<Object> {
        public final CompletableFuture<Object> future = new CompletableFuture<>();
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Task<Object> submitTask(Callable<?> work) {
        WorkerTask task = new WorkerTask();
        // The task is returned before the work runs, so callers must wait on its future for the
        // outcome.
        executor.execute(() -> {
            try {
                task.future.complete(work.call());
            } catch (Exception e) {
                task.future.completeExceptionally(e);
            }
        });
        return task;
    }
}
