package app.internal

import android.os.Bundle
import java.util.concurrent.Executor

/** Logs errors by code. */
fun interface ErrorLog {
    fun log(code: String, message: String)
}

/** The measurement services' logger; [errors] takes its error lines. */
class EventLoggerService(val errors: ErrorLog)

/** The measurement services, with their [logger]. */
class ServiceRegistry(val logger: EventLoggerService) {
    companion object {
        /** Throws IllegalStateException when the service is missing. */
        @JvmStatic
        fun checkInitialized(service: Any?) {
            checkNotNull(service) { "Component not created" }
        }
    }
}

/** Where measurement events go: its services (null before set up), its scheduler, its events. */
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

/** Logs an analytics event for an app. */
fun interface EventLogger {
    fun logEvent(bundle: Bundle?, appId: String?)
}
