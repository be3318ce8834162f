package messaging

import java.util.concurrent.Executor

object RpcExecutors {
    /** Runs work at once on the calling thread. */
    @JvmField
    val IMMEDIATE = Executor { it.run() }
}
