/*
 * Contract mapping one input to a ListenableFuture holding its asynchronous result.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture<?> applyAsync(Object input);
}
