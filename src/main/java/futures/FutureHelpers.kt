/*
 * Java-facing helpers over Futures: wrap returns a copy whose cancellation leaves the source
 * future running, and addCallback adapts a Callback2 into a FutureCallback that runs on the
 * executor.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object FutureHelpers {
    @JvmStatic
    fun wrap(future: ListenableFuture<*>): ListenableFuture<*> = Futures.nonCancelling(future)

    @JvmStatic
    fun addCallback(future: ListenableFuture<*>, callback: Callback2, executor: Executor) =
        Futures.addCallback(future, object : FutureCallback {
            override fun onSuccess(result: Any?) = callback.onSuccess(result)

            override fun onFailure(t: Throwable) = callback.onFailure(t)
        }, executor)
}
