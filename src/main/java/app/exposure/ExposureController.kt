package app.exposure

import app.core2.ExposureResultListener
import app.futures.SurfaceHolder
import java.util.concurrent.Executor

/** Sets exposure compensation through [control]; one request runs at a time. */
class ExposureController(val control: Any, val state: Any) {
    var active = false
    /** The camera executor that runs exposure requests. */
    @JvmField
    var executor: Executor? = null
    var runningCompleter: SurfaceHolder? = null
    var runningListener: ExposureResultListener? = null

    /** Drops the running request, if any. */
    fun reset() {
        runningCompleter = null
        runningListener = null
    }
}
