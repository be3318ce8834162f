package crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs crash-handling work in order on its own thread. */
public final class CrashWorker {
    /** A submitted piece of work and its outcome. */
    public static final class WorkerTask extends Task<Object> {
        public final CompletableFuture<Object> future = new CompletableFuture<>();
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Task<Object> submitTask(Callable<?> work) {
        WorkerTask task = new WorkerTask();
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
