/*
 * Holds retry bookkeeping for an encoder setup: a limit, a count and a pending scheduled future.
 * retry runs the attempt synchronously on the caller's thread and leaves the count unchanged.
 */
package video

import java.util.concurrent.ScheduledFuture

class EncoderSetup(val recorder: Recorder, val maxRetries: Int, private val attempt: Runnable) {
    var retryCount = 0
    var retryFuture: ScheduledFuture<*>? = null

    fun retry() = attempt.run()
}
