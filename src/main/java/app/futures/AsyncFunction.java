package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns an input into a future result. */
public interface AsyncFunction {
    ListenableFuture<?> applyAsync(Object input);
}
