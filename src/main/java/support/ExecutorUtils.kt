/*
 * Returns executors that post each task to one shared main-thread Handler, created at first use.
 */
package support

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ExecutorUtils {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun mainThreadExecutor(): Executor = Executor { main.post(it) }
}
