/*
 * A coroutine dispatcher that hands every block straight to the executor. close shuts the executor
 * down only when it is an ExecutorService and leaves any other executor untouched.
 */
package oh

import java.io.Closeable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class W_2(override val executor: Executor) : ExecutorCoroutineDispatcher(), Closeable {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        executor.execute(block)
    }

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }
}
