package calls

import java.util.concurrent.CompletableFuture

/** The future result of an HTTP call. */
class CallFuture<T> : CompletableFuture<T>()
