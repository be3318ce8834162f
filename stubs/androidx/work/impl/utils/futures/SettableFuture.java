// Stand-in for WorkManager: a future completed from outside (value holds what it was set to).
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public class SettableFuture<V> extends CompletableFuture<V> {
    public volatile Object value;

    public boolean set(V result) {
        value = result;
        return complete(result);
    }
}
