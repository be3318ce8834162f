package app.sync;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Executors: one shared pool, and a fresh serial executor per call.
public final class d_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private d_2() {
    }

    public static Executor a() {
        return Executors.newSingleThreadExecutor();
    }
}
