package registry

import descriptor.Logger
import descriptor.Visibility
import java.util.concurrent.ConcurrentHashMap

/** The loggers registered so far, by key. */
object LoggerRegistry {
    val loggers: MutableMap<Visibility, Logger> = ConcurrentHashMap()
}
