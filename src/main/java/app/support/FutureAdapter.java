/*
 * Turns a resolver callback into a ListenableFuture. A new completer is handed to the resolver,
 * which completes it now or later. The completer's future is then wrapped so that listeners can be
 * attached.
 */
package app.support;

import app.futures.FutureCompleter;
import app.futures.FutureResolver;
import com.google.common.util.concurrent.ListenableFuture;
import futures.FutureUtils;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    // If attaching throws, the future fails with that error.
    public static ListenableFuture<Object> getFuture(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        // Only Exception is caught; an Error thrown while attaching propagates to the caller, and
        // no future is returned.
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return FutureUtils.listenable(completer.getFuture());
    }
}
