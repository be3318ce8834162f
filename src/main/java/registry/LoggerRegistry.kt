/*
 * A concurrent map that holds one logger per visibility level.
 */
package registry

import descriptor.Logger
import descriptor.Visibility
import java.util.concurrent.ConcurrentHashMap

object LoggerRegistry {
    val loggers: MutableMap<Visibility, Logger> = ConcurrentHashMap()
}
