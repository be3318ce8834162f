// Stand-in for WorkManager: the job future a worker's result is completed into.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public final class m_2<V> {
    public final SettableFuture<V> a = new SettableFuture<>();
}
