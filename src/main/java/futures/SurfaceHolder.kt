package futures

import java.util.concurrent.CompletableFuture

// Settles a future once; later set/setException calls are ignored and return false.
class SurfaceHolder {
    val future = CompletableFuture<Any?>()

    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(t: Throwable): Boolean = future.completeExceptionally(t)
}
