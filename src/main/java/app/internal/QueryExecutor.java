/*
 * Forwards each task, unchanged and in call order, to the wrapped executor.
 */
package app.internal;

import java.util.concurrent.Executor;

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
