package util

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object Schedulers {
    private val shared: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "CameraX-scheduler").apply { isDaemon = true } }
    }

    // Only for delays: hand the work itself to its own executor.
    @JvmStatic
    fun scheduler(): ScheduledExecutorService = shared
}
