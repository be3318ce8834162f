/*
 * Provides one process-wide cached thread pool, created on the first request and returned on every
 * later call.
 */
package util

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorSource {
    private val shared: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun executor(): Executor = shared
}
