package common

import java.util.concurrent.Executor

/** Executors shared across the camera code. */
object SharedExecutors {
    private val direct = Executor { it.run() }

    /** Runs each task at once on the calling thread. */
    @JvmStatic
    fun get(): Executor = direct
}
