/*
 * Declares an abstract recorder with an executor, a settable setup future and a video-setup hook,
 * plus a retry record with the request, settings, attempt count and a cancelled flag.
 */
package app.video

import java.util.concurrent.Executor

abstract class Recorder(val executor: Executor) {
    abstract fun setupFuture(): androidx.work.impl.utils.futures.SettableFuture<*>

    abstract fun setupVideo(request: Any?, settings: Any?)
}

class SetupRetry(val recorder: Recorder, val request: Any?, val settings: Any?, val attemptCount: Int) {
    var cancelled = false
}
