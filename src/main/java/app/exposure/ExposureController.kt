/*
 * Holds an active flag, an executor, and the running exposure request's completer and listener.
 */
package app.exposure

import app.core2.ExposureResultListener
import app.futures.SurfaceHolder
import java.util.concurrent.Executor

// One request runs at a time.
class ExposureController(val control: Any, val state: Any) {
    var active = false
    @JvmField
    var executor: Executor? = null
    var runningCompleter: SurfaceHolder? = null
    var runningListener: ExposureResultListener? = null

    /**
     * Clears only the running pair, leaving active and executor unchanged.
     */
    fun reset() {
        runningCompleter = null
        runningListener = null
    }
}
