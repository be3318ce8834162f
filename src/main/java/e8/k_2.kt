package e8

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

// Runs tasks on the main thread.
enum class k_2 : Executor {
    INSTANCE;

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
