/*
 * An executor that runs each task immediately on the calling thread.
 */
package messaging

import java.util.concurrent.Executor

object RpcExecutors {
    @JvmField
    val IMMEDIATE = Executor { it.run() }
}
