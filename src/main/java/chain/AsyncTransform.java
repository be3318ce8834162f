package chain;

import com.google.common.util.concurrent.ListenableFuture;

/** One asynchronous step of a chain: turns its input into the future of the next value. */
public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
