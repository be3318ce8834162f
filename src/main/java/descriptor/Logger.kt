/*
 * Logger is an interface with no members, and the factory returns the same no-op logger for every
 * visibility key.
 */
package descriptor

interface Logger

object NopLoggerFactory {
    fun createLogger(key: Visibility): Logger = NopLogger

    object NopLogger : Logger
}
