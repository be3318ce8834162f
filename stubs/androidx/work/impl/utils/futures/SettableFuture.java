// Stand-in for WorkManager's SettableFuture, completed from outside.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

/**
 * Built on CompletableFuture, unlike the library's SettableFuture, which is built on
 * AbstractFuture.
 */
public class SettableFuture<V> extends CompletableFuture<V> implements com.google.common.util.concurrent.ListenableFuture<V> {
    public volatile Object value;

    public boolean set(V result) {
        value = result;
        return complete(result);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    @Override
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
