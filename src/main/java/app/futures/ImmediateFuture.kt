package app.futures

import com.google.common.util.concurrent.ListenableFuture
import futures.ListenableCompletableFuture

// kind 1 failed with the given Throwable; other kinds succeeded with the value.
class ImmediateFuture private constructor(future: ListenableCompletableFuture<Any?>) : ListenableFuture<Any?> by future {
    constructor(value: Any?, kind: Int) : this(
        ListenableCompletableFuture<Any?>().apply { if (kind == 1) completeExceptionally(value as Throwable) else complete(value) },
    )
}
