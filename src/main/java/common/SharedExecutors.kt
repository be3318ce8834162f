/*
 * Shares one executor that runs each task at once on the calling thread.
 */
package common

import java.util.concurrent.Executor

object SharedExecutors {
    private val direct = Executor { it.run() }

    @JvmStatic
    fun get(): Executor = direct
}
