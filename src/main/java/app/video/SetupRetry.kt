package app.video

import java.util.concurrent.Executor

/** A video recorder: sets up its encoder, and tells listeners when a setup is done. */
abstract class Recorder(val executor: Executor) {
    abstract fun setupFuture(): androidx.work.impl.utils.futures.SettableFuture<*>

    abstract fun setupVideo(request: Any?, settings: Any?)
}

/** Retries a failed video setup for [recorder] unless [cancelled]. */
class SetupRetry(val recorder: Recorder, val request: Any?, val settings: Any?, val attemptCount: Int) {
    var cancelled = false
}
