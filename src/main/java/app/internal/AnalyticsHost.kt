/*
 * Wires a small analytics host: a service registry holds the event logger service, and the host
 * records each logged event in memory and posts scheduled work to its executor.
 */
package app.internal

import android.os.Bundle
import java.util.concurrent.Executor

fun interface ErrorLog {
    fun log(code: String, message: String)
}

class EventLoggerService(val errors: ErrorLog)

class ServiceRegistry(val logger: EventLoggerService) {
    companion object {
        @JvmStatic
        fun checkInitialized(service: Any?) {
            // checkNotNull throws IllegalStateException with this message when service is null.
            checkNotNull(service) { "Component not created" }
        }
    }
}

class AnalyticsHost(val services: ServiceRegistry?, private val executor: Executor) {
    val events = ArrayList<Pair<String, Bundle?>>()

    fun scheduler(): Scheduler = Scheduler { executor.execute(it) }

    fun logEventNow(appId: String, bundle: Bundle?) {
        events += appId to bundle
    }

    fun interface Scheduler {
        fun post(task: Runnable)
    }
}

fun interface EventLogger {
    fun logEvent(bundle: Bundle?, appId: String?)
}
