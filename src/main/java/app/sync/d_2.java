package app.sync;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executors dispatchers run on: one shared pool, and a fresh serial executor per call. */
public final class d_2 {
    /** The shared thread pool. */
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private d_2() {
    }

    /** A new serial executor: its tasks run one at a time, in order. */
    public static Executor a() {
        return Executors.newSingleThreadExecutor();
    }
}
