package video

import java.util.concurrent.ScheduledFuture

/** One attempt at setting up a recorder's video encoder; attempt runs the setup again on retry. */
class EncoderSetup(val recorder: Recorder, val maxRetries: Int, private val attempt: Runnable) {
    var retryCount = 0
    var retryFuture: ScheduledFuture<*>? = null

    fun retry() = attempt.run()
}
