package app.internal;

import java.util.concurrent.Executor;

/** Runs database queries on the given executor; kind names the database it serves. */
public final class QueryExecutor implements Executor {
    private final Executor executor;
    public final int kind;

    public QueryExecutor(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
