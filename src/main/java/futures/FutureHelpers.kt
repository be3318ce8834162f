package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** Future helpers taking the project's [Callback2]. */
object FutureHelpers {
    /** A future following [future], whose cancellation leaves [future] running. */
    @JvmStatic
    fun wrap(future: ListenableFuture<*>): ListenableFuture<*> = Futures.nonCancelling(future)

    /** Tells [callback] on [executor] how [future] ended. */
    @JvmStatic
    fun addCallback(future: ListenableFuture<*>, callback: Callback2, executor: Executor) =
        Futures.addCallback(future, object : FutureCallback {
            override fun onSuccess(result: Any?) = callback.onSuccess(result)

            override fun onFailure(t: Throwable) = callback.onFailure(t)
        }, executor)
}
