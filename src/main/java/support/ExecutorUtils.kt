package support

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Executors. */
object ExecutorUtils {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** Runs on the main thread. */
    @JvmStatic
    fun mainThreadExecutor(): Executor = Executor { main.post(it) }
}
