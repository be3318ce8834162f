package app.dispatch

import app.video.SetupRetry
import com.google.firebase.perf.metrics.AppStartTrace

// kind 18 sends a trace record; 11 retries a video setup.
class TaskRunnable(val target: Any?, val first: Any?, val second: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (target as AppStartTrace.TraceDispatcher).log(first, second)
            else -> (target as SetupRetry).recorder.setupVideo(first, second)
        }
    }
}
