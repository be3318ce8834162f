/*
 * Merges a list of futures into one future that holds their results in list order, or fails with
 * the first failure found in that order.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureLists {
    public static ListenableFuture<List<Object>> allOf(List<? extends ListenableFuture<?>> futures) {
        ListenableCompletableFuture<List<Object>> all = new ListenableCompletableFuture<>();
        AtomicInteger left = new AtomicInteger(futures.size());
        // An empty list completes at once with an empty result, because no listener exists that
        // could complete it.
        if (futures.isEmpty()) all.complete(new ArrayList<>());
        for (ListenableFuture<?> future : futures) {
            future.addListener(() -> {
                // Only the listener that brings the count to zero gathers the results; with three
                // futures, that is the third one to finish.
                if (left.decrementAndGet() > 0 || all.isDone()) return;
                List<Object> results = new ArrayList<>();
                try {
                    // Each get returns immediately, since every future is already done at this
                    // point.
                    for (ListenableFuture<?> done : futures) results.add(done.get());
                } catch (Exception e) {
                    all.completeExceptionally(e.getCause() != null ? e.getCause() : e);
                    return;
                }
                all.complete(results);
            }, Runnable::run);
        }
        return all;
    }
}
